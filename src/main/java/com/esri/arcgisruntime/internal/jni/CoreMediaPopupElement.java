/*
 * Wraps a native popup element that holds media plus title and description text, with its handle
 * kept in the field inherited from CorePopupElement. Text goes to native code as Java strings and
 * comes back as UTF-8 bytes. Media is supplied as a CoreArray at creation but read back as a
 * CoreVector.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreMediaPopupElement extends CorePopupElement {

    /**
     * Only fromPointer uses this, and it attaches a handle that already exists.
     */
    private CoreMediaPopupElement() {
        // intentionally blank
    }

    public void setTitle(String title) {
        nativeSetTitle(getHandle(), title);
    }

    public CoreMediaPopupElement(CoreArray popupMedia) {
        // A null media array is passed as handle zero.
        handle = nativeCreateWithPopupMedia(popupMedia != null ? popupMedia.getNativeHandle() : 0);
    }

    public static CoreMediaPopupElement fromPointer(long ptr) {
        if (ptr != 0) {
            CoreMediaPopupElement ret = new CoreMediaPopupElement();
            // A handle left by the superclass constructor is destroyed before ptr replaces it, so
            // the wrapper ends up owning only ptr.
            if (ret.handle != 0) {
                CorePopupElement.nativeDestroy(ret.handle);
            }
            ret.handle = ptr;
            return ret;
        } else {
            return null;
        }
    }

    private static native long nativeCreateWithPopupMedia(long popupMedia);

    private static native byte[] nativeGetDescription(long nativeHandle);

    private static native long nativeGetMedia(long nativeHandle);

    private static native byte[] nativeGetTitle(long nativeHandle);

    private static native void nativeSetDescription(long nativeHandle, String description);

    private static native void nativeSetTitle(long nativeHandle, String title);

    public void setDescription(String description) {
        nativeSetDescription(getHandle(), description);
    }

    public String getDescription() {
        // Null bytes give null; any other bytes are decoded as UTF-8.
        byte[] descriptionBytes = nativeGetDescription(getHandle());
        if (descriptionBytes != null) {
            try {
                return new String(descriptionBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public CoreVector getMedia() {
        long nativePointer = nativeGetMedia(getHandle());
        // Each call wraps the pointer native code returns, giving null for zero.
        return CoreVector.fromPointer(nativePointer);
    }

    public String getTitle() {
        byte[] titleBytes = nativeGetTitle(getHandle());
        if (titleBytes != null) {
            try {
                return new String(titleBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // The platform always supports UTF-8, so this only wraps the checked exception.
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

}
