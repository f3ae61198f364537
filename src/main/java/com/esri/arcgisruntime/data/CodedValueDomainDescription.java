package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomainDescription;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.List;

/**
 * Wraps a core coded value domain description; the base class receives the same core object.
 */
public final class CodedValueDomainDescription extends DomainDescription {
	
	private final CoreCodedValueDomainDescription mCoreCodedValueDomainDescription;
	
	private List<CodedValueDescription> mValues;
	
	/**
	 * Creates a new coded value domain description instance.
	 *
	 * @param name       the name of the coded value domain description
	 * @param fieldType  the field type of the coded value domain description
	 * @param values the values of the coded value domain description
	 */
	public CodedValueDomainDescription(String name, Field.Type fieldType, Iterable<CodedValueDescription> values) {
		// Null name, field type or values fail before the core object is built; an empty iterable
		// is accepted.
		this(createCoreDomainDescription(name, fieldType, values));
	}
	
	private CodedValueDomainDescription(CoreCodedValueDomainDescription coreCodedValueDomainDescription) {
		super(coreCodedValueDomainDescription);
		this.mCoreCodedValueDomainDescription = coreCodedValueDomainDescription;
	}
	
	/**
	 * Converts the name, fieldType, values into a {@code CoreCodedValueDomainDescription}.
	 *
	 * @param name      the name of the coded value domain description
	 * @param fieldType the field type of the coded value domain description
	 * @param values     the values of the coded value domain description
	 * @return the {@code CoreCodedValueDomainDescription} instance
	 */
	private static CoreCodedValueDomainDescription createCoreDomainDescription(String name,
																			  Field.Type fieldType,
																			  Iterable<CodedValueDescription> values) {
		Preconditions2.checkNotNull(name, "name");
		Preconditions2.checkNotNull(fieldType, "fieldType");
		Preconditions2.checkNotNull(values, "values");
		// The values are copied into a core array at construction, so later changes to the
		// caller's iterable are not reflected.
		return new CoreCodedValueDomainDescription(name,
												   CoreEnumConverter.toCoreFieldType(fieldType),
												   CoreConverter.toCoreArray(values, CodedValueDescription.class));
	}
	
	/**
	 * Creates a {@link CodedValueDomainDescription} instance using a {@link CoreCodedValueDomainDescription} object.
	 *
	 * @param coreCodedValueDomainDescription the {@link CoreCodedValueDomainDescription} instance to be used as an internal implementation
	 * @return the new instance
	 */
	public static CodedValueDomainDescription createFromInternal(CoreCodedValueDomainDescription coreCodedValueDomainDescription) {
		// A null core yields null rather than a wrapper.
		return coreCodedValueDomainDescription == null ? null : new CodedValueDomainDescription(coreCodedValueDomainDescription);
	}
	
	/**
	 * Gets the internal implementation object.
	 *
	 * @return the internal implementation object
	 */
	@Override
	public CoreCodedValueDomainDescription getInternal() {
		return mCoreCodedValueDomainDescription;
	}
	
	/**
	 * Gets the list of coded value descriptions.
	 *
	 * @return the values of the coded value domain description
	 */
	public List<CodedValueDescription> getValues() {
		// The list is built once and reused; it is a view over the core vector, not a snapshot
		// taken at construction.
		if (mValues == null) {
			mValues = new CoreVectorList2(mCoreCodedValueDomainDescription.getCodedValues());
		}
		return mValues;
	}
}
