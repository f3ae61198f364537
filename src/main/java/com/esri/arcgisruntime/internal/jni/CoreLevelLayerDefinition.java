/*
 * Wraps a native level-layer definition whose pointer sits in nativePtr, and exposes its field
 * names and layer id as Java strings and its extra JSON as dictionaries. An instance comes from
 * the property constructor, from fromJson, or from fromPointer, which adopts a pointer that
 * already exists. Every getter passes the same pointer to a static native function and converts
 * the result. String results arrive as UTF-8 bytes and are decoded here, with a null array giving
 * a null string. The native object is destroyed once, when the garbage collector finalizes the
 * wrapper.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLevelLayerDefinition {

    /**
     * Address of the native object; zero means no object is attached, or dispose has already
     * released it.
     */
    protected long nativePtr;
    /**
     * Guards dispose so that nativeDestroy runs at most once per wrapper, even if dispose is
     * entered twice or from two threads.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    /**
     * Leaves nativePtr at zero, so fromPointer can attach a pointer without a native object being
     * created first.
     */
    public CoreLevelLayerDefinition() {}

    public static CoreLevelLayerDefinition fromJson(String json) {
        // Parsing happens in native code; a zero result reaches fromPointer and becomes a null
        // return, not an empty wrapper.
        long ptr = nativeFromJSON(json);
        return fromPointer(ptr);
    }

    public static CoreLevelLayerDefinition fromPointer(long ptr) {
        // A zero pointer yields null, so callers must test the result for null.
        if (ptr != 0) {
            CoreLevelLayerDefinition ret = new CoreLevelLayerDefinition();
            // The no-argument constructor leaves nativePtr at zero, so this destroy is not reached
            // for this class.
            if (ret.nativePtr != 0) {
                nativeDestroy(ret.nativePtr);
            }
            // The wrapper now owns ptr and will pass it to nativeDestroy when finalized, so the
            // same pointer must not be adopted by a second wrapper.
            ret.nativePtr = ptr;
            return ret;
        } else {
            return null;
        }
    }

    public CoreLevelLayerDefinition(String facilityIdField, String layerId, String levelIdField, String levelNumberField, String longNameField, String shortNameField, String verticalOrderField) {
        // Each argument, null included, goes to native code as given, and the returned pointer
        // becomes nativePtr as is.
        nativePtr = nativeCreateWithProperties(facilityIdField, layerId, levelIdField, levelNumberField, longNameField, shortNameField, verticalOrderField);
    }

    private static native long nativeCreateWithProperties(String facilityIdField, String layerId, String levelIdField, String levelNumberField, String longNameField, String shortNameField, String verticalOrderField);

    private static native long nativeFromJSON(String json);

    private static native byte[] nativeGetFacilityIdField(long nativeHandle);

    private static native byte[] nativeGetLayerId(long nativeHandle);

    private static native byte[] nativeGetLevelIdField(long nativeHandle);

    private static native byte[] nativeGetLevelNumberField(long nativeHandle);

    private static native byte[] nativeGetLongNameField(long nativeHandle);

    private static native byte[] nativeGetShortNameField(long nativeHandle);

    private static native long nativeGetUnknownJSON(long nativeHandle);

    private static native long nativeGetUnsupportedJSON(long nativeHandle);

    private static native byte[] nativeGetVerticalOrderField(long nativeHandle);

    private static native byte[] nativeToJSON(long nativeHandle);

    /**
     * Public so that code outside this class can free a pointer of this type; freeing one a
     * wrapper still holds leaves its nativePtr pointing at released memory.
     */
    public static native void nativeDestroy(long handle);

    public String getFacilityIdField() {
        // Native code returns the field name as UTF-8 bytes, or null when there is none.
        byte[] facilityIdFieldBytes = nativeGetFacilityIdField(getNativeHandle());
        if (facilityIdFieldBytes != null) {
            try {
                // Decoding by charset name declares UnsupportedEncodingException, but every Java
                // platform supports UTF-8, so the catch only wraps that checked exception in
                // ArcGISRuntimeException with the user-defined-failure code.
                return new String(facilityIdFieldBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            // A null array maps to null, keeping a missing value apart from an empty array, which
            // would decode to "".
            return null;
        }
    }

    /**
     * Returns the raw pointer while the wrapper keeps ownership; it reads zero once dispose has
     * run.
     */
    public long getNativeHandle() {
        return nativePtr;
    }

    public String getLayerId() {
        // Same decoding as getFacilityIdField: null bytes give null, and any other bytes give a
        // UTF-8 string.
        byte[] layerIdBytes = nativeGetLayerId(getNativeHandle());
        if (layerIdBytes != null) {
            try {
                return new String(layerIdBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public String getLevelIdField() {
        byte[] levelIdFieldBytes = nativeGetLevelIdField(getNativeHandle());
        if (levelIdFieldBytes != null) {
            try {
                return new String(levelIdFieldBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public String getLevelNumberField() {
        byte[] levelNumberFieldBytes = nativeGetLevelNumberField(getNativeHandle());
        if (levelNumberFieldBytes != null) {
            try {
                return new String(levelNumberFieldBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // Finalization is the only caller of dispose, so the native object lives until the
            // collector reclaims this wrapper.
            dispose();
        } catch (Exception e) {
            // An exception from dispose is printed rather than rethrown, and the finally block
            // still runs the inherited finalize.
            System.err.println("Error - exception thrown in finalizer of CoreLevelLayerDefinition.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    public String getLongNameField() {
        byte[] longNameFieldBytes = nativeGetLongNameField(getNativeHandle());
        if (longNameFieldBytes != null) {
            try {
                return new String(longNameFieldBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public String getShortNameField() {
        byte[] shortNameFieldBytes = nativeGetShortNameField(getNativeHandle());
        if (shortNameFieldBytes != null) {
            try {
                return new String(shortNameFieldBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public CoreDictionary getUnknownJSON() {
        // The returned pointer becomes a new CoreDictionary, or null when native code returns
        // zero.
        long nativePointer = nativeGetUnknownJSON(getNativeHandle());
        return CoreDictionary.fromPointer(nativePointer);
    }

    public CoreDictionary getUnsupportedJSON() {
        long nativePointer = nativeGetUnsupportedJSON(getNativeHandle());
        return CoreDictionary.fromPointer(nativePointer);
    }

    public String getVerticalOrderField() {
        byte[] verticalOrderFieldBytes = nativeGetVerticalOrderField(getNativeHandle());
        if (verticalOrderFieldBytes != null) {
            try {
                return new String(verticalOrderFieldBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public String toJSON() {
        // Serialization is done natively; the JSON text comes back as UTF-8 bytes, and null bytes
        // give a null string.
        byte[] arrayBytes = nativeToJSON(getNativeHandle());
        if (arrayBytes != null) {
            try {
                return new String(arrayBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    private void dispose() {
        // compareAndSet flips the flag from false to true in one atomic step, so only the first
        // caller gets past here.
        if (mDisposed.compareAndSet(false, true)) {
            if (getNativeHandle() != 0) {
                nativeDestroy(getNativeHandle());
            }
            // Clearing the pointer after destroying it makes getNativeHandle return zero instead
            // of a freed address.
            nativePtr = 0;
        }
    }

    static {
        // Class initialization comes before any static call or construction, so the environment is
        // initialized before any native method here is reached.
        ArcGISRuntimeEnvironment.initialize();
    }

}
