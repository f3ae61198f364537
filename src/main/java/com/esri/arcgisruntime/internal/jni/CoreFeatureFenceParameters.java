/*
 * Fence parameters built on a feature table, with or without a buffer distance. A where clause and
 * an area of interest can be set and read back. Every call passes this.c() to native code. The
 * table getter rebuilds a CoreFeatureTable from the returned handle using CoreFeatureTable.b.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreFeatureFenceParameters extends CoreFenceParameters {
    private static native long nativeCreateWithFeatureTable(long table);

    private static native long nativeCreateWithFeatureTableAndBufferDistance(long table, double bufferDistance);

    private static native long nativeGetAreaOfInterest(long handle);

    private static native long nativeGetFeatureTable(long handle);

    private static native byte[] nativeGetWhereClause(long handle);

    private static native void nativeSetAreaOfInterest(long handle, long geometry);

    private static native void nativeSetWhereClause(long handle, String whereClause);

    public void a(String whereClause) {
        // The where clause goes to native code as a Java String, while g() reads it back as UTF-8
        // bytes.
        nativeSetWhereClause(this.c(), whereClause);
    }

    public void a(CoreGeometry geometry) {
        // A null geometry is sent as 0, and e() wraps what native code returns using
        // CoreGeometry.a.
        nativeSetAreaOfInterest(this.c(), geometry != null ? geometry.d() : 0L);
    }

    public CoreGeometry e() {
        return CoreGeometry.a(nativeGetAreaOfInterest(this.c()));
    }

    public CoreFeatureFenceParameters(CoreFeatureTable table, double bufferDistance) {
        // A null table is sent as 0. The native result is stored in the inherited a_3 with no zero
        // check, as in the one-argument constructor, which calls a separate native creator.
        this.a_3 = nativeCreateWithFeatureTableAndBufferDistance(table != null ? table.r() : 0L, bufferDistance);
    }

    public CoreFeatureFenceParameters(CoreFeatureTable table) {
        this.a_3 = nativeCreateWithFeatureTable(table != null ? table.r() : 0L);
    }

    private CoreFeatureFenceParameters() {
    }

    public CoreFeatureTable f() {
        return CoreFeatureTable.b(nativeGetFeatureTable(this.c()));
    }

    public String g() {
        // Null bytes from native code give null; otherwise the bytes are decoded as UTF-8.
        byte[] bytes = nativeGetWhereClause(this.c());
        if (bytes != null) {
            try {
                return new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    // Wraps an existing native handle; a zero handle yields null.
    public static CoreFeatureFenceParameters b(long handle) {
        if (handle != 0L) {
            CoreFeatureFenceParameters parameters = new CoreFeatureFenceParameters();
            // Any handle already in a_3 is destroyed, so the new object owns only the given
            // handle.
            if (parameters.a_3 != 0L) {
                CoreFenceParameters.nativeDestroy(parameters.a_3);
            }

            parameters.a_3 = handle;
            return parameters;
        } else {
            return null;
        }
    }
}
