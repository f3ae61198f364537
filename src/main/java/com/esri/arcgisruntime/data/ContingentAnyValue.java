package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreContingentAnyValue;

import unnamed.UnhandledTypeReporter;

/**
 * Represents a chosen value to use when calculating field values.
 */
public class ContingentAnyValue extends ContingentValue {

    /**
     * Each contingent value subtype uses its own reporter argument and its own cache, so wrappers
     * of different subtypes never share entries.
     */
    private static final WrapperCache.Callback WRAPPER_CALLBACK = new UnhandledTypeReporter(8);

    private static final WrapperCache WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);

    private final CoreContingentAnyValue mCoreContingentAnyValue;

    /**
     * Only cached instances register in the wrapper cache; create always builds an uncached one.
     */
    private ContingentAnyValue(CoreContingentAnyValue core, boolean cached) {
        super(core);
        mCoreContingentAnyValue = core;
        if (cached) {
            WRAPPER_CACHE.put(this, core);
        }
    }

    private static ContingentAnyValue newWrapper(CoreContingentAnyValue core) {
        return new ContingentAnyValue(core, false);
    }

    /**
     * Creates a new instance from a core object.
     * <br>
     * <br>
     * Note: this method is provided for ArcGIS Runtime internal purposes only and should not be used by SDK client code.
     *
     * @param coreContingentAnyValue the core object to use as the implementation
     * @return the new instance
     */
    public static ContingentAnyValue create(CoreContingentAnyValue coreContingentAnyValue) {
        // Always returns a fresh wrapper, so two calls with one core object give distinct
        // instances.
        return newWrapper(coreContingentAnyValue);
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
    public static ContingentAnyValue createFromInternal(CoreContingentAnyValue core) {
        // Returns the cached wrapper for this core object when one exists, so identity is kept
        // across calls; null maps to null.
        return core == null ? null : (ContingentAnyValue) WRAPPER_CACHE.getOrCreate(core);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CoreContingentAnyValue getInternal() {
        return mCoreContingentAnyValue;
    }
}
