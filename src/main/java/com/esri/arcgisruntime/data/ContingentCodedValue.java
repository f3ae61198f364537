package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreContingentCodedValue;

import unnamed.UnhandledTypeReporter;

/**
 * Represents a contingent value used to calculate field values.
 */
public class ContingentCodedValue extends ContingentValue {

    private static final WrapperCache.Callback WRAPPER_CALLBACK = new UnhandledTypeReporter(9);

    private static final WrapperCache WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);

    private final CoreContingentCodedValue mCoreContingentCodedValue;
    /**
     * Resolved on first use and then cached.
     */
    private CodedValue mCodedValue;

    private ContingentCodedValue(CoreContingentCodedValue core, boolean cached) {
        super(core);
        mCoreContingentCodedValue = core;
        if (cached) {
            WRAPPER_CACHE.put(this, core);
        }
    }

    private static ContingentCodedValue newWrapper(CoreContingentCodedValue core) {
        return new ContingentCodedValue(core, false);
    }

    /**
     * Creates a new instance from a core object.
     * <br/>
     * <br/>
     * Note: this method is provided for ArcGIS Runtime internal purposes only and should not be used by SDK client code.
     *
     * @param coreContingentCodedValue the core object to use as the implementation
     * @return the new instance
     */
    public static ContingentCodedValue create(CoreContingentCodedValue coreContingentCodedValue) {
        // Bypasses the cache and always returns a new wrapper.
        return newWrapper(coreContingentCodedValue);
    }

    /**
     * Creates a new instance from a core object.
     * <br/>
     * <br/>
     * Note: this method is provided for ArcGIS Runtime internal purposes only and should not be used by SDK client code.
     *
     * @param core the core object to use as the implementation
     * @return the new instance
     */
    public static ContingentCodedValue createFromInternal(CoreContingentCodedValue core) {
        // Reuses the cached wrapper for the same core object, unlike create; null maps to null.
        return core == null ? null : (ContingentCodedValue) WRAPPER_CACHE.getOrCreate(core);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CoreContingentCodedValue getInternal() {
        return mCoreContingentCodedValue;
    }

    /**
     * Gets the value of the contingent value.
     *
     * @return the contingent value
     */
    public CodedValue getCodedValue() {
        if (mCodedValue == null) {
            // A null core coded value gives null, and the lookup then repeats on each call.
            mCodedValue = CodedValue.createFromInternal(mCoreContingentCodedValue.getCodedValue());
        }
        return mCodedValue;
    }
}
