/*
 * Wraps a native site layer definition described by a layer id, a name field and a site id field.
 * It can be built from those three strings, parsed from JSON through fromJSON, or adopted from a
 * handle, and toJSON serializes it back. getUnknownJSON and getUnsupportedJSON return native
 * dictionaries wrapped by CoreDictionary. Text comes back as UTF-8 bytes and is decoded here. The
 * native object is destroyed once, from finalize via dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreSiteLayerDefinition {

  private static native byte[] nativeGetLayerId(long arg);

  private static native byte[] nativeGetNameField(long arg);

  private static native byte[] nativeGetSiteIdField(long arg);

  private static native long nativeGetUnknownJSON(long arg);

  private static native long nativeGetUnsupportedJSON(long arg);

  public CoreDictionary getUnknownJSON() {
    return CoreDictionary.fromHandle(nativeGetUnknownJSON(getHandle()));
  }

  @Override
  public void finalize() throws Throwable {
    try {
      // Exceptions from dispose are printed rather than rethrown, and super.finalize still runs in
      // the finally block.
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreSiteLayerDefinition.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public CoreDictionary getUnsupportedJSON() {
    return CoreDictionary.fromHandle(nativeGetUnsupportedJSON(getHandle()));
  }

  private static native byte[] nativeToJSON(long arg);

  /**
   * Null bytes from native code give null. Otherwise the JSON text is decoded as UTF-8, and an
   * encoding failure becomes an ArcGISRuntimeException.
   */
  public String toJSON() {
    byte[] bytes = nativeToJSON(getHandle());
    String string = null;
    if (bytes != null) {
      try {
        string = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return string;
  }

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  private static native long nativeFromJSON(String arg);

  public static CoreSiteLayerDefinition fromJSON(String string) {
    // The native parse result goes through fromHandle, so a 0 handle from nativeFromJSON becomes
    // null instead of an empty wrapper.
    return fromHandle(nativeFromJSON(string));
  }

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected long handle;

  private void dispose() {
    // Only the first call passes this check. The handle is zeroed even when it was already 0.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  public static CoreSiteLayerDefinition fromHandle(long handle) {
    if (handle == 0) {
      return null;
    } else {
      // The no-arg constructor creates no native object, so handle is 0 here and nothing is
      // destroyed before the given handle is adopted.
      CoreSiteLayerDefinition ret = new CoreSiteLayerDefinition();
      if (ret.handle != 0) {
        nativeDestroy(ret.handle);
      }
      ret.handle = handle;
      return ret;
    }
  }

  public long getHandle() {
    return handle;
  }

  private static native long nativeCreateWithProperties(String layerId, String nameField, String siteIdField);

  public static native void nativeDestroy(long arg);

  /**
   * Leaves handle at 0. fromHandle uses this constructor and fills in the handle afterwards.
   */
  public CoreSiteLayerDefinition() {}

  public CoreSiteLayerDefinition(String layerId, String nameField, String siteIdField) {
    handle = nativeCreateWithProperties(layerId, nameField, siteIdField);
  }

  /**
   * Uses the same UTF-8 decoding as toJSON, with null passed through.
   */
  public String getLayerId() {
    byte[] bytes = nativeGetLayerId(getHandle());
    String string = null;
    if (bytes != null) {
      try {
        string = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return string;
  }

  public String getNameField() {
    byte[] bytes = nativeGetNameField(getHandle());
    String string = null;
    if (bytes != null) {
      try {
        string = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return string;
  }

  public String getSiteIdField() {
    byte[] bytes = nativeGetSiteIdField(getHandle());
    String string = null;
    if (bytes != null) {
      try {
        string = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return string;
  }
}
