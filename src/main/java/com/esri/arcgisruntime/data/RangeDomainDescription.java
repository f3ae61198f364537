package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreRangeDomainDescription;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

/**
 * A range description of a domain. It describes a range domain with a minimum and maximum value. A range
 * domain constrains the allowable values for a field. For example, the acceptable value of a storm drain pipe
 * could be between zero feet and eight feet in diameter (zero feet and eight feet represent the minimum and
 * maximum values in the domain).
 */
public final class RangeDomainDescription extends DomainDescription {

  /**
   * Assigned once from the constructor argument. All getters and setters read and write through
   * this core object.
   */
  private final CoreRangeDomainDescription mCoreRangeDomainDescription;
  /**
   * Cache for the converted minimum, filled on first get or by a set. A null means it has not been
   * filled yet, so a core null is converted again on every call.
   */
  private Object mMinValue; // Lazy Object for RangeDomainDescription.getMinValue method
  /**
   * Cache for the converted maximum. It follows the same rules as mMinValue.
   */
  private Object mMaxValue; // Lazy Object for RangeDomainDescription.getMaxValue method

  @Override
  public CoreRangeDomainDescription getInternal() {
    return mCoreRangeDomainDescription;
  }

  private RangeDomainDescription(CoreRangeDomainDescription ptr) {
    super(ptr);
    mCoreRangeDomainDescription = ptr;
  }

  /**
   * Constructs a new RangeDomainDescription with the provided values.
   * 
   * @param name descriptive name of the domain
   * @param fieldType type of field associated with the domain
   * @param minValue minimum value of the range
   * @param maxValue maximum value of the range
   */
  public RangeDomainDescription(String name, Field.Type fieldType, Object minValue, Object maxValue) {
    // The helper validates all four arguments before any core object is built.
    this(createCoreDomain(name, fieldType, minValue, maxValue));

    // Seeds the caches with the caller's own objects, so the getters return these instances and do
    // not convert them back from the core.
    mMinValue = minValue;
    mMaxValue = maxValue;
  }

  private static CoreRangeDomainDescription createCoreDomain(String name, Field.Type fieldType,
      Object minValue, Object maxValue) {
    Preconditions2.checkNotNull(name, "name");
    Preconditions2.checkNotNull(fieldType, "fieldType");
    Preconditions2.checkNotNull(minValue, "minValue");
    Preconditions2.checkNotNull(maxValue, "maxValue");
    return new CoreRangeDomainDescription(name, CoreEnumConverter.toCoreFieldType(fieldType),
        CoreConverter.toCoreElement(minValue), CoreConverter.toCoreElement(maxValue));
  }

  /**
   * Creates a wrapper for the provided core reference.
   * 
   * @param core reference to wrap
   * @return the wrapped reference
   */
  public static RangeDomainDescription createFromInternal(CoreRangeDomainDescription core) {
    // Always builds a new wrapper with empty caches. The values are converted lazily from the
    // core.
    return (core == null) ? null : new RangeDomainDescription(core);
  }

  /**
   * Gets the maximum value of the range.
   * 
   * @return maximum value of the range
   */
  public Object getMaxValue() {
    if (mMaxValue == null) {
      mMaxValue = CoreConverter.toObject(mCoreRangeDomainDescription.getMaxValue());
    }
    return mMaxValue;
  }

  /**
   * Gets the minimum value of the range.
   * 
   * @return minimum value of the range
   */
  public Object getMinValue() {
    if (mMinValue == null) {
      mMinValue = CoreConverter.toObject(mCoreRangeDomainDescription.getMinValue());
    }
    return mMinValue;
  }

  /**
   * Sets the maximum value of the range.
   * 
   * @param maxValue maximum value of the range
   */
  public void setMaxValue(Object maxValue) {
    // Null is rejected so that the cache and the core value cannot diverge. The cache is updated
    // before the core, and both hold the new value.
    Preconditions2.checkNotNull(maxValue, "maxValue");
    mMaxValue = maxValue;
    mCoreRangeDomainDescription.setMaxValue(CoreConverter.toCoreElement(maxValue));
  }

  /**
   * Sets the minimum value of the range.
   * 
   * @param minValue minimum value of the range
   */
  public void setMinValue(Object minValue) {
    Preconditions2.checkNotNull(minValue, "minValue");
    mMinValue = minValue;
    mCoreRangeDomainDescription.setMinValue(CoreConverter.toCoreElement(minValue));
  }
}
