/*
 * Read-only view of a native fence geotrigger notification. It adds the fence's geo element,
 * geometry, id and notification type to CoreGeotriggerNotificationInfo. Each getter passes
 * this.g() to its native call and wraps the result with CoreElement.a, CoreGeometry.a, UTF-8
 * decoding of the id bytes, or K0.a for the int type. Objects come only from b(long), because the
 * no-arg constructor is private.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreFenceGeotriggerNotificationInfo extends CoreGeotriggerNotificationInfo {
    private static native long nativeGetFenceGeoElement(long handle);

    private static native long nativeGetFenceGeometry(long handle);

    private static native byte[] nativeGetFenceId(long handle);

    private static native int nativeGetFenceNotificationType(long handle);

    public CoreElement k() {
        return CoreElement.a(nativeGetFenceGeoElement(this.g()));
    }

    public CoreGeometry l() {
        return CoreGeometry.a(nativeGetFenceGeometry(this.g()));
    }

    public String m() {
        // Null id bytes give null; otherwise the bytes are decoded as UTF-8, and a decoding
        // exception is wrapped in ArcGISRuntimeException.
        byte[] bytes = nativeGetFenceId(this.g());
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

    public K0 n() {
        // The native int is turned into a K0 value by K0.a.
        return K0.a(nativeGetFenceNotificationType(this.g()));
    }

    private CoreFenceGeotriggerNotificationInfo() {
    }

    // Wraps an existing native handle; a zero handle yields null.
    public static CoreFenceGeotriggerNotificationInfo b(long handle) {
        if (handle != 0L) {
            CoreFenceGeotriggerNotificationInfo info = new CoreFenceGeotriggerNotificationInfo();
            if (info.a_3 != 0L) {
                CoreGeotriggerNotificationInfo.nativeDestroy(info.a_3);
            }

            info.a_3 = handle;
            return info;
        } else {
            return null;
        }
    }
}
