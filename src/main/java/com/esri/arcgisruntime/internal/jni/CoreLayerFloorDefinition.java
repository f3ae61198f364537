/*
 * Wraps a native layer floor definition, which holds the name of a floor field, read through
 * getFloorField and convertible to and from JSON. Each instance owns its native handle and
 * destroys it once during finalization.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLayerFloorDefinition {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private static native long nativeCreateWithProperties(String floorField);

  public static native void nativeDestroy(long handle);

  private static native long nativeFromJSON(String json);

  private static native byte[] nativeGetFloorField(long handle);

  private static native long nativeGetUnknownJSON(long handle);

  private static native long nativeGetUnsupportedJSON(long handle);

  private static native byte[] nativeToJSON(long handle);

  /**
   * The field name, null included, is passed straight to native code.
   */
  public CoreLayerFloorDefinition(String floorField) {
    this.handle = nativeCreateWithProperties(floorField);
  }

  /**
   * Leaves handle at 0, so fromHandle can adopt an existing native handle without creating one and
   * throwing it away.
   */
  public CoreLayerFloorDefinition() {
  }

  public static CoreLayerFloorDefinition fromJSON(String json) {
    return fromHandle(nativeFromJSON(json));
  }

  /**
   * Handle 0 yields null. Otherwise the handle is wrapped, and this object becomes the one that
   * destroys it.
   */
  public static CoreLayerFloorDefinition fromHandle(long handle) {
    if (handle != 0) {
      CoreLayerFloorDefinition value = new CoreLayerFloorDefinition();
      if (value.handle != 0) {
        nativeDestroy(value.handle);
      }
      value.handle = handle;
      return value;
    } else {
      return null;
    }
  }

  /**
   * compareAndSet lets the destroy run at most once, even if finalize is called again.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      this.handle = 0;
    }
  }

  @Override
  public void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreLayerFloorDefinition.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * The field name arrives as UTF-8 bytes, and null bytes give null.
   */
  public String getFloorField() {
    byte[] retVal = nativeGetFloorField(getHandle());
   
    if (retVal != null) {
      try {
        return new String(retVal, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    } else {
      return null;
    }
  }

  public long getHandle() {
    return handle;
  }

  public CoreDictionary getUnknownJSON() {
    return CoreDictionary.fromHandle(nativeGetUnknownJSON(getHandle()));
  }

  public CoreDictionary getUnsupportedJSON() {
    return CoreDictionary.fromHandle(nativeGetUnsupportedJSON(getHandle()));
  }

  /**
   * The JSON arrives as UTF-8 bytes. UTF-8 is always available in Java, so the exception branch
   * only satisfies the checked exception.
   */
  public String toJSON() {
    byte[] retVal = nativeToJSON(getHandle());
   
    if (retVal != null) {
      try {
        return new String(retVal, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    } else {
      return null;
    }
  }
}
