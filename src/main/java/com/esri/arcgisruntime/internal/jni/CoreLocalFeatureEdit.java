/*
 * Wraps a native local feature edit and reads its edit time, feature and operation through static
 * native getters that take the stored pointer. Instances come only from fromPointer, and the
 * native object is destroyed once, when the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLocalFeatureEdit {

    /**
     * Pointer to the native edit; zero before adoption and after dispose.
     */
    protected long nativePtr;
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    public static CoreLocalFeatureEdit fromPointer(long ptr) {
        if (ptr != 0) {
            // The implicit constructor leaves nativePtr at zero, so the destroy below is skipped
            // and ptr is adopted directly.
            CoreLocalFeatureEdit ret = new CoreLocalFeatureEdit();
            if (ret.nativePtr != 0) {
                nativeDestroy(ret.nativePtr);
            }
            ret.nativePtr = ptr;
            return ret;
        } else {
            return null;
        }
    }

    private static native long nativeGetEditDateTime(long nativeHandle);

    private static native long nativeGetFeature(long nativeHandle);

    private static native int nativeGetOperation(long nativeHandle);

    public static native void nativeDestroy(long handle);

    public CoreDateTime getEditDateTime() {
        // Both object getters wrap whatever pointer native code returns, and a zero pointer yields
        // null.
        long nativePointer = nativeGetEditDateTime(getNativeHandle());
        return CoreDateTime.fromPointer(nativePointer);
    }

    public CoreFeature getFeature() {
        long nativePointer = nativeGetFeature(getNativeHandle());
        return CoreFeature.fromPointer(nativePointer);
    }

    public long getNativeHandle() {
        return nativePtr;
    }

    public FeatureEditOperation getOperation() {
        // The native int is mapped to the Java enum by FeatureEditOperation.fromValue.
        int nativeEnumValue = nativeGetOperation(getNativeHandle());
        return FeatureEditOperation.fromValue(nativeEnumValue);
    }

    @Override
    public void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreLocalFeatureEdit.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    private void dispose() {
        // Only the first call destroys the native object; the pointer is then cleared.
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
