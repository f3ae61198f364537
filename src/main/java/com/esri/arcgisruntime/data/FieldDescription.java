/*
 * Wraps a CoreFieldDescription that holds all of the field's state; the public constructor
 * validates name and type before building the core object, while createFromInternal wraps an
 * existing one. Every getter and setter delegates straight to the core object and nothing is
 * cached on the Java side, so changes made through the wrapper or the core are seen by both.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFieldDescription;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

public final class FieldDescription {
	
	private final CoreFieldDescription mCoreFieldDescription;
	
	public FieldDescription(String name, Field.Type type) {
		// createCoreDescription runs inside the this(...) call, so a null name or type fails its
		// check before any core object exists.
		this(createCoreDescription(name, type));
	}
	
	private FieldDescription(CoreFieldDescription coreFieldDescription) {
		this.mCoreFieldDescription = coreFieldDescription;
	}
	
	private static CoreFieldDescription createCoreDescription(String name, Field.Type type) {
		Preconditions2.checkNotNull(name, "name");
		// The label is "fieldType", matching setFieldType, rather than the parameter name.
		Preconditions2.checkNotNull(type, "fieldType");
		return new CoreFieldDescription(name, CoreEnumConverter.toCoreFieldType(type));
	}
	
	/**
	 * Returns null for null input; each call builds a new wrapper, so two wrappers over one core
	 * object share its state.
	 */
	public static FieldDescription createFromInternal(CoreFieldDescription coreFieldDescription) {
		return coreFieldDescription == null ? null : new FieldDescription(coreFieldDescription);
	}
	
	public String getAlias() {
		return mCoreFieldDescription.getAlias();
	}
	
	public String getDomainName() {
		return mCoreFieldDescription.getDomainName();
	}
	
	public boolean getEditable() {
		return mCoreFieldDescription.isEditable();
	}
	
	public Field.Type getFieldType() {
		// Converted on every call, so a change made through setFieldType shows at once.
		return CoreEnumConverter.toFieldType(mCoreFieldDescription.getFieldType());
	}
	
	public CoreFieldDescription getInternal() {
		return mCoreFieldDescription;
	}
	
	public int getLength() {
		return mCoreFieldDescription.getLength();
	}
	
	public String getName() {
		return mCoreFieldDescription.getName();
	}
	
	public boolean getNullable() {
		return mCoreFieldDescription.isNullable();
	}
	
	public void setAlias(String alias) {
		Preconditions2.checkNotNull(alias, "alias");
		mCoreFieldDescription.setAlias(alias);
	}
	
	public void setDomainName(String name) {
		Preconditions2.checkNotNull(name, "domainName");
		mCoreFieldDescription.setDomainName(name);
	}
	
	public void setEditable(boolean editable) {
		mCoreFieldDescription.setEditable(editable);
	}
	
	public void setFieldType(Field.Type type) {
		Preconditions2.checkNotNull(type, "fieldType");
		mCoreFieldDescription.setFieldType(CoreEnumConverter.toCoreFieldType(type));
	}
	
	/**
	 * Length is passed on with no range check here.
	 */
	public void setLength(int length) {
		mCoreFieldDescription.setLength(length);
	}
	
	public void setName(String name) {
		Preconditions2.checkNotNull(name, "name");
		mCoreFieldDescription.setName(name);
	}
	
	public void setNullable(boolean flag) {
		mCoreFieldDescription.setNullable(flag);
	}
}
