/*
 * Holds a display filter definition in which an active filter is picked from a set of available
 * filters, with both kept in a native object whose handle is inherited from
 * CoreDisplayFilterDefinition. The active filter can be read and replaced, while the available
 * filters can only be read back.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreManualDisplayFilterDefinition extends CoreDisplayFilterDefinition {

    /**
     * Used only by fromPointer, which attaches an existing handle afterwards.
     */
    private CoreManualDisplayFilterDefinition() {
        // intentionally blank
    }

    public CoreManualDisplayFilterDefinition(CoreDisplayFilter activeFilter, CoreVector availableFilters) {
        // Null arguments are passed to native code as handle zero.
        super.handle = nativeCreateWithFilters(activeFilter != null ? activeFilter.getNativeHandle() : 0, availableFilters != null ? availableFilters.getNativeHandle() : 0);
    }

    public static CoreManualDisplayFilterDefinition fromPointer(long ptr) {
        if (ptr != 0) {
            CoreManualDisplayFilterDefinition ret = new CoreManualDisplayFilterDefinition();
            // Any handle left by the superclass constructor is freed before ptr is adopted.
            if (ret.handle != 0) {
                CoreDisplayFilterDefinition.nativeDestroy(ret.handle);
            }
            ret.handle = ptr;
            return ret;
        } else {
            return null;
        }
    }

    private static native long nativeCreateWithFilters(long activeFilter, long availableFilters);

    private static native long nativeGetActiveFilter(long nativeHandle);

    private static native long nativeGetAvailableFilters(long nativeHandle);

    private static native void nativeSetActiveFilter(long nativeHandle, long displayFilter);

    public void setActiveFilter(CoreDisplayFilter displayFilter) {
        // Passing null sends zero to native code.
        nativeSetActiveFilter(getHandle(), displayFilter != null ? displayFilter.getNativeHandle() : 0);
    }

    public CoreDisplayFilter getActiveFilter() {
        long nativePointer = nativeGetActiveFilter(getHandle());
        return CoreDisplayFilter.fromPointer(nativePointer);
    }

    public CoreVector getAvailableFilters() {
        long nativePointer = nativeGetAvailableFilters(getHandle());
        return CoreVector.fromPointer(nativePointer);
    }

}
