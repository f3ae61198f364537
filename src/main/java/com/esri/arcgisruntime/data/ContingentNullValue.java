package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreContingentNullValue;

import unnamed.UnhandledTypeReporter;

/**
 * Represents a null value to signify that the calculation should not take this contingent value into account.
 */
public class ContingentNullValue extends ContingentValue {

    /**
     * A cache separate from the other contingent value subtypes, keyed by the core object.
     */
    private static final WrapperCache.Callback WRAPPER_CALLBACK = new UnhandledTypeReporter(10);

    private static final WrapperCache WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);

    private final CoreContingentNullValue mCoreContingentNullValue;

    private ContingentNullValue(CoreContingentNullValue core, boolean cached) {
        super(core);
        mCoreContingentNullValue = core;
        if (cached) {
            WRAPPER_CACHE.put(this, core);
        }
    }

    private static ContingentNullValue newWrapper(CoreContingentNullValue core) {
        return new ContingentNullValue(core, false);
    }

    /**
     * Creates a new instance from a core object.
     * <br>
     * <br>
     * Note: this method is provided for ArcGIS Runtime internal purposes only and should not be used by SDK client code.
     *
     * @param coreContingentNullValue the core object to use as the implementation
     * @return the new instance
     */
    public static ContingentNullValue create(CoreContingentNullValue coreContingentNullValue) {
        // Always a new, uncached wrapper.
        return newWrapper(coreContingentNullValue);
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
    public static ContingentNullValue createFromInternal(CoreContingentNullValue core) {
        // Goes through the cache so repeated lookups of one core object yield the same wrapper.
        return core == null ? null : (ContingentNullValue) WRAPPER_CACHE.getOrCreate(core);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CoreContingentNullValue getInternal() {
        return mCoreContingentNullValue;
    }
}
