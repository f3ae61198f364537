package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreContingentRangeValue;
import com.esri.arcgisruntime.internal.util.CoreConverter;

import unnamed.UnhandledTypeReporter;

/**
 * Represents a range of numeric values to use for calculating field values.
 */
public class ContingentRangeValue extends ContingentValue {

    /**
     * A cache private to range values, separate from the other contingent value subtypes.
     */
    private static final WrapperCache.Callback WRAPPER_CALLBACK = new UnhandledTypeReporter(11);

    private static final WrapperCache WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);

    private final CoreContingentRangeValue mCoreContingentRangeValue;

    private ContingentRangeValue(CoreContingentRangeValue core, boolean cached) {
        super(core);
        mCoreContingentRangeValue = core;
        if (cached) {
            WRAPPER_CACHE.put(this, core);
        }
    }

    private static ContingentRangeValue newWrapper(CoreContingentRangeValue core) {
        return new ContingentRangeValue(core, false);
    }

    /**
     * Creates a new instance from a core object.
     * <br>
     * <br>
     * Note: this method is provided for ArcGIS Runtime internal purposes only and should not be used by SDK client code.
     *
     * @param coreContingentRangeValue the core object to use as the implementation
     * @return the new instance
     */
    public static ContingentRangeValue create(CoreContingentRangeValue coreContingentRangeValue) {
        // Always builds a new wrapper without registering it in the cache.
        return newWrapper(coreContingentRangeValue);
    }

    /**
     * Creates a new instance from a core object.
     * <br>
     * <br>
     * Note: this method is provided for ArcGIS Runtime internal purposes only and should not be used by SDK client code.
     *
     * @param core the core object to use as the implementation
     * @return the new instance
     */
    public static ContingentRangeValue createFromInternal(CoreContingentRangeValue core) {
        // Cached lookup; null maps to null.
        return core == null ? null : (ContingentRangeValue) WRAPPER_CACHE.getOrCreate(core);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CoreContingentRangeValue getInternal() {
        return mCoreContingentRangeValue;
    }

    /**
     * Gets the maximum value.
     *
     * @return The maximum value
     */
    public Object getMaxValue() {
        // Converted on every call with no caching, so each call may return a new object.
        return CoreConverter.toObject(mCoreContingentRangeValue.getMaxValue());
    }

    /**
     * Gets the minimum value.
     *
     * @return The minimum value
     */
    public Object getMinValue() {
        // Like getMaxValue, this is converted afresh on every call and never cached.
        return CoreConverter.toObject(mCoreContingentRangeValue.getMinValue());
    }
}
