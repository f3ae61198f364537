/*
 * Owns one native feature-table edit result. It exposes the edit results as a CoreArray and the
 * table as a CoreFeatureTable, both built from native results using the handle from d(). The class
 * declares no constructor, so the implicit one leaves a at 0 and a(long) supplies the handle. The
 * handle is destroyed once, from finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFeatureTableEditResult {
    protected long a;
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    public static native void nativeDestroy(long handle);

    private static native long nativeGetEditResults(long handle);

    private static native long nativeGetFeatureTable(long handle);

    static {
        // Runs at class initialization, before any native method of this class is called.
        ArcGISRuntimeEnvironment.initialize();
    }

    // Wraps an existing native handle; a zero handle yields null.
    public static CoreFeatureTableEditResult a(long handle) {
        if (handle != 0L) {
            CoreFeatureTableEditResult result = new CoreFeatureTableEditResult();
            if (result.a != 0L) {
                nativeDestroy(result.a);
            }

            result.a = handle;
            return result;
        } else {
            return null;
        }
    }

    private void a() {
        // With compareAndSet on mDisposed, only the first call destroys the handle; later calls do
        // nothing.
        if (this.mDisposed.compareAndSet(false, true)) {
            if (this.d() != 0L) {
                nativeDestroy(this.d());
            }

            this.a = 0L;
        }

    }

    public CoreArray b() {
        return CoreArray.c(nativeGetEditResults(this.d()));
    }

    public CoreFeatureTable c() {
        return CoreFeatureTable.b(nativeGetFeatureTable(this.d()));
    }

    public long d() {
        return this.a;
    }

    @Override
    public void finalize() throws Throwable {
        // An Exception during release is logged to standard error, and super.finalize still runs.
        try {
            this.a();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreFeatureTableEditResult.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }

    }
}
