/*
 * Owns one native facility layer definition, held in field a. It is created either from a layer id
 * and three field names or by parsing JSON. The string getters and the JSON export copy a UTF-8
 * byte array from native code into a Java String, returning null when native code returns null.
 * The two dictionary getters wrap native results through CoreDictionary.a. The handle is released
 * once, from finalize, guarded by mDisposed.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFacilityLayerDefinition {
    /**
     * Set to true by the first call to a(). Because of compareAndSet, the release runs at most
     * once even if a() is reached twice or from two threads.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);
    /**
     * Native handle, read through c(). It is 0 before a handle is set and after release.
     */
    protected long a;

    private static native long nativeCreateWithProperties(String layerId, String facilityIdField, String nameField, String siteIdField);

    public static native void nativeDestroy(long handle);

    private static native long nativeFromJSON(String json);

    private static native byte[] nativeGetFacilityIdField(long handle);

    private static native byte[] nativeGetLayerId(long handle);

    private static native byte[] nativeGetNameField(long handle);

    private static native byte[] nativeGetSiteIdField(long handle);

    private static native long nativeGetUnknownJSON(long handle);

    private static native long nativeGetUnsupportedJSON(long handle);

    private static native byte[] nativeToJSON(long handle);

    public CoreFacilityLayerDefinition(String layerId, String facilityIdField, String nameField, String siteIdField) {
        this.a = nativeCreateWithProperties(layerId, facilityIdField, nameField, siteIdField);
    }

    public static CoreFacilityLayerDefinition a(String json) {
        // The parse result goes through a(long), so a zero handle from nativeFromJSON gives null.
        return a(nativeFromJSON(json));
    }

    // Wraps an existing native handle; a zero handle yields null.
    public static CoreFacilityLayerDefinition a(long handle) {
        if (handle != 0L) {
            CoreFacilityLayerDefinition definition = new CoreFacilityLayerDefinition();
            if (definition.a != 0L) {
                nativeDestroy(definition.a);
            }

            definition.a = handle;
            return definition;
        } else {
            return null;
        }
    }

    private void a() {
        if (this.mDisposed.compareAndSet(false, true)) {
            // A zero handle is skipped, so nativeDestroy is not called with 0. The field is then
            // zeroed, so c() returns 0 after release.
            if (this.c() != 0L) {
                nativeDestroy(this.c());
            }

            this.a = 0L;
        }

    }

    public String b() {
        byte[] bytes = nativeGetFacilityIdField(this.c());
        if (bytes != null) {
            try {
                // UTF-8 is a charset every Java platform must support. The catch below wraps the
                // checked exception in an ArcGISRuntimeException, passing
                // y0.COMMONUSERDEFINEDFAILURE.b() and the cause.
                return new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public long c() {
        return this.a;
    }

    public String d() {
        byte[] bytes = nativeGetLayerId(this.c());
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

    public String e() {
        byte[] bytes = nativeGetNameField(this.c());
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

    public String f() {
        byte[] bytes = nativeGetSiteIdField(this.c());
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

    @Override
    public void finalize() throws Throwable {
        try {
            // An Exception from the release is printed to standard error instead of being
            // rethrown, and super.finalize still runs in the finally block.
            this.a();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreFacilityLayerDefinition.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }

    }

    public CoreDictionary g() {
        // Unknown and unsupported JSON both come back as whatever CoreDictionary.a builds from the
        // native result.
        return CoreDictionary.a(nativeGetUnknownJSON(this.c()));
    }

    public CoreDictionary h() {
        return CoreDictionary.a(nativeGetUnsupportedJSON(this.c()));
    }

    public String i() {
        byte[] bytes = nativeToJSON(this.c());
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

    /**
     * This constructor creates no native object, so a stays 0 until a(long) sets it.
     */
    public CoreFacilityLayerDefinition() {
    }

    static {
        // Java runs this block when the class is first initialized, before any constructor or
        // static method of the class, so it precedes every native call made here.
        ArcGISRuntimeEnvironment.initialize();
    }
}
