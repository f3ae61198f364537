/*
 * Wraps a native collection of local feature edits; its one operation hands out an iterator over
 * the collection. The wrapper adopts a pointer in fromPointer and frees it once, when finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLocalFeatureEditsResult {

    protected long nativePtr;
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    /**
     * A zero pointer gives null; otherwise the new wrapper owns ptr, since its implicit
     * constructor leaves nativePtr at zero.
     */
    public static CoreLocalFeatureEditsResult fromPointer(long ptr) {
        if (ptr != 0) {
            CoreLocalFeatureEditsResult ret = new CoreLocalFeatureEditsResult();
            if (ret.nativePtr != 0) {
                nativeDestroy(ret.nativePtr);
            }
            ret.nativePtr = ptr;
            return ret;
        } else {
            return null;
        }
    }

    private static native long nativeIterator(long nativeHandle);

    public static native void nativeDestroy(long handle);

    public long getNativeHandle() {
        return nativePtr;
    }

    public CoreIterator getIterator() {
        // Each call asks native code for a new iterator pointer and wraps it, and zero yields
        // null.
        long nativePointer = nativeIterator(getNativeHandle());
        return CoreIterator.fromPointer(nativePointer);
    }

    @Override
    public void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreLocalFeatureEditsResult.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    private void dispose() {
        // compareAndSet lets only one caller through, so nativeDestroy runs at most once.
        if (mDisposed.compareAndSet(false, true)) {
            if (getNativeHandle() != 0) {
                nativeDestroy(getNativeHandle());
            }
            nativePtr = 0;
        }
    }

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

}
