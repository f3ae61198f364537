/*
 * Supplies the key strings that name location source properties, each fetched from native code on
 * every call and decoded from UTF-8. The class is abstract and has only static members, so it is
 * used without an instance. The static initializer prepares the runtime environment before the
 * first native call.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public abstract class CoreLocationSourcePropertiesKeys {

    private static native byte[] nativeGetFloor();

    private static native byte[] nativeGetPositionSource();

    private static native byte[] nativeGetSatelliteCount();

    private static native byte[] nativeGetTransmitterCount();

    public static String getFloor() {
        // A fresh native call is made each time and nothing is cached, so callers that need the
        // key often can keep the returned string.
        byte[] floorBytes = nativeGetFloor();
        if (floorBytes != null) {
            try {
                return new String(floorBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            // Null bytes from native code give a null key, not an empty string.
            return null;
        }
    }

    public static String getPositionSource() {
        byte[] positionSourceBytes = nativeGetPositionSource();
        if (positionSourceBytes != null) {
            try {
                // Every platform supports UTF-8, so the catch only turns the checked exception
                // into ArcGISRuntimeException.
                return new String(positionSourceBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public static String getSatelliteCount() {
        // The result is the decoded string, not a count value.
        byte[] satelliteCountBytes = nativeGetSatelliteCount();
        if (satelliteCountBytes != null) {
            try {
                return new String(satelliteCountBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public static String getTransmitterCount() {
        byte[] transmitterCountBytes = nativeGetTransmitterCount();
        if (transmitterCountBytes != null) {
            try {
                return new String(transmitterCountBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    static {
        // Runs when the class is first used, before any of its static getters reach native code.
        ArcGISRuntimeEnvironment.initialize();
    }

}
