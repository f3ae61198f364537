/*
 * Wraps a native label stack separator, with its separator string, break position and forced and
 * visible flags, and converts it to and from JSON. Each instance owns one native handle and
 * releases it at most once on finalization.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLabelStackSeparator {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private static native long nativeCreate();

  public static native void nativeDestroy(long handle);

  private static native long nativeFromJSON(String json);

  private static native int nativeGetBreakPosition(long handle);

  private static native boolean nativeGetForced(long handle);

  private static native byte[] nativeGetSeparator(long handle);

  private static native long nativeGetUnknownJSON(long handle);

  private static native long nativeGetUnsupportedJSON(long handle);

  private static native boolean nativeGetVisible(long handle);

  private static native void nativeSetBreakPosition(long handle, int position);

  private static native void nativeSetForced(long handle, boolean forced);

  private static native void nativeSetSeparator(long handle, String value);

  private static native void nativeSetVisible(long handle, boolean visible);

  private static native byte[] nativeToJSON(long handle);

  /**
   * Unlike the other wrappers here, the no-argument constructor itself creates a native object.
   */
  public CoreLabelStackSeparator() {
    this.handle = nativeCreate();
  }

  public static CoreLabelStackSeparator fromJSON(String json) {
    return fromHandle(nativeFromJSON(json));
  }

  /**
   * The constructor has already created a native object, so that object is destroyed before the
   * given handle is stored, and the wrapper ends up owning a single handle. For example, fromJSON
   * parses into handle H; this creates a fresh separator, destroys the separator's own handle and
   * returns a wrapper holding H. Handle 0 gives null without any native work.
   */
  public static CoreLabelStackSeparator fromHandle(long handle) {
    if (handle != 0) {
      CoreLabelStackSeparator value = new CoreLabelStackSeparator();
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
   * compareAndSet lets the destroy run at most once, and zeroing handle marks the object as
   * disposed.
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
      System.err.println("Error - exception thrown in finalizer of CoreLabelStackSeparator.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * A null string is passed straight to native code.
   */
  public void setSeparator(String value) {
    nativeSetSeparator(getHandle(), value);
  }

  /**
   * A null position throws NullPointerException from getValue.
   */
  public void setBreakPosition(BreakPosition value) {
    nativeSetBreakPosition(getHandle(), value.getValue());
  }

  public void setForced(boolean value) {
    nativeSetForced(getHandle(), value);
  }

  public void setVisible(boolean value) {
    nativeSetVisible(getHandle(), value);
  }

  public BreakPosition getBreakPosition() {
    return BreakPosition.fromValue(nativeGetBreakPosition(getHandle()));
  }

  public boolean isForced() {
    return nativeGetForced(getHandle());
  }

  /**
   * The separator arrives as UTF-8 bytes, and null bytes give null.
   */
  public String getSeparator() {
    byte[] retVal = nativeGetSeparator(getHandle());
   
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

  /**
   * Unknown JSON comes back as a native dictionary handle, wrapped by CoreDictionary.fromHandle.
   */
  public CoreDictionary getUnknownJSON() {
    return CoreDictionary.fromHandle(nativeGetUnknownJSON(getHandle()));
  }

  public CoreDictionary getUnsupportedJSON() {
    return CoreDictionary.fromHandle(nativeGetUnsupportedJSON(getHandle()));
  }

  public boolean isVisible() {
    return nativeGetVisible(getHandle());
  }

  /**
   * The JSON arrives as UTF-8 bytes, and a null result passes through as null.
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
