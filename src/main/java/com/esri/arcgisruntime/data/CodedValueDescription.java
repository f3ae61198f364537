package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValueDescription;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

/**
 * Wraps a core coded value description; the name lives only in the core object, while the value is
 * also cached here as the Java object.
 */
public final class CodedValueDescription {
	
	private final CoreCodedValueDescription mCoreCodedValueDescription;
	
	private Object mValue;
	
	/**
	 * Creates a new coded value description instance using a local name and the associated value.
	 *
	 * @param name  the name of the coded value description
	 * @param value the value described
	 */
	public CodedValueDescription(String name, Object value) {
		// Name and value are null-checked inside createCoreDescription before the core object
		// exists, so a null argument fails before any native allocation.
		this(createCoreDescription(name, value));
		// Keeps the caller's own object so getValue returns it as given rather than a converted
		// copy.
		mValue = value;
	}
	
	private CodedValueDescription(CoreCodedValueDescription coreCodedValueDescription) {
		this.mCoreCodedValueDescription = coreCodedValueDescription;
	}
	
	/**
	 * Converts the name and the value into a {@code CoreCodedValueDescription}.
	 *
	 * @param name  the name of the coded value description
	 * @param value the value described
	 * @return the {@code CoreCodedValueDescription} instance
	 */
	private static CoreCodedValueDescription createCoreDescription(String name, Object value) {
		Preconditions2.checkNotNull(name, "name");
		Preconditions2.checkNotNull(value, "value");
		return new CoreCodedValueDescription(name, CoreConverter.toCoreElement(value));
	}
	
	/**
	 * Creates a {@code CodedValueDescription} instance using a {@code CoreCodedValueDescription} object.
	 *
	 * @param coreCodedValueDescription the {@code CoreCodedValueDescription} instance
	 * @return the {@code CodedValueDescription} instance
	 */
	public static CodedValueDescription createFromInternal(CoreCodedValueDescription coreCodedValueDescription) {
		// A null core maps to a null wrapper instead of an exception.
		return coreCodedValueDescription == null ? null : new CodedValueDescription(coreCodedValueDescription);
	}
	
	/**
	 * Gets the internal implementation object.
	 *
	 * @return the internal implementation object
	 */
	public CoreCodedValueDescription getInternal() {
		return mCoreCodedValueDescription;
	}
	
	/**
	 * Gets the local name of the coded value description.
	 *
	 * @return the name of the coded value description
	 */
	public String getName() {
		return mCoreCodedValueDescription.getName();
	}
	
	/**
	 * Gets the value described by the coded value description.
	 *
	 * @return the value described
	 */
	public Object getValue() {
		// Only wrappers built from a core object reach this branch; the converted value is then
		// cached, so later core changes made elsewhere are not seen.
		if (mValue == null) {
			mValue = CoreConverter.toObject(mCoreCodedValueDescription.getValue());
		}
		return mValue;
	}
	
	/**
	 * Sets the local name of the coded value description.
	 *
	 * @param name the name of the coded value description
	 */
	public void setName(String name) {
		Preconditions2.checkNotNull(name, "name");
		mCoreCodedValueDescription.setName(name);
	}
	
	/**
	 * Sets the value described by the coded value description.
	 *
	 * @param value the value described
	 */
	public void setValue(Object value) {
		Preconditions2.checkNotNull(value, "value");
		// The Java cache is set before the core update, so both hold the same value after a
		// successful call.
		mValue = value;
		mCoreCodedValueDescription.setValue(CoreConverter.toCoreElement(value));
	}
}
