/*
 * Abstract base for fence parameter wrappers. It owns the native handle in a_3, which subclasses
 * fill in and read through c(). The static a(long) reads a handle's native object type and passes
 * the handle to the matching subclass factory, so callers get the concrete type. a(CoreElement,
 * double) builds parameters from a geo element and a buffer distance and sends the result through
 * that same dispatch. The handle is released at most once, from finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.UnhandledTypeReporter;

public abstract class CoreFenceParameters {
    private static native long nativeCreateFromGeoElement(long geoElement, double bufferDistance);

    public static native void nativeDestroy(long handle);

    private static native double nativeGetBufferDistance(long handle);

    private static native int nativeGetObjectType(long handle);

    /**
     * Guards a() so the native object is destroyed at most once, even with repeated or concurrent
     * calls.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);
    protected long a_3;

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    public static CoreFenceParameters a(CoreElement geoElement, double bufferDistance) {
        // A null geoElement is sent as 0. The result goes through a(long), so the caller gets the
        // subclass matching the created object, or null.
        return a(nativeCreateFromGeoElement(geoElement != null ? geoElement.c() : 0L, bufferDistance));
    }

    private void a() {
        if (this.mDisposed.compareAndSet(false, true)) {
            if (this.c() != 0L) {
                nativeDestroy(this.c());
            }

            this.a_3 = 0L;
        }

    }

    public double b() {
        // The buffer distance is read from native code for whichever subclass created the object.
        return nativeGetBufferDistance(this.c());
    }

    public long c() {
        return this.a_3;
    }

    public L0 d() {
        return L0.a(nativeGetObjectType(this.c()));
    }

    @Override
    public void finalize() throws Throwable {
        try {
            this.a();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreFenceParameters.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }

    }

    // Wraps a native handle in the subclass matching its native object type.
    public static CoreFenceParameters a(long handle) {
        if (handle != 0L) {
            // The type is asked of native code for the raw handle before any wrapper exists. For
            // example, a handle whose type maps to GRAPHICFENCEPARAMETERS is wrapped by
            // CoreGraphicFenceParameters.b.
            L0 objectType = L0.a(nativeGetObjectType(handle));
            switch (objectType) {
                case FEATUREFENCEPARAMETERS:
                    return CoreFeatureFenceParameters.b(handle);
                case GRAPHICFENCEPARAMETERS:
                    return CoreGraphicFenceParameters.b(handle);
                case GRAPHICSOVERLAYFENCEPARAMETERS:
                    return CoreGraphicsOverlayFenceParameters.b(handle);
                default:
                    // A type with no case here is reported and yields null. The handle is not
                    // wrapped, so nothing in this class destroys it.
                    UnhandledTypeReporter.report(objectType);
                    return null;
            }
        } else {
            return null;
        }
    }
}
