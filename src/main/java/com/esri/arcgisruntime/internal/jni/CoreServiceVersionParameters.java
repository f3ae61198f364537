/*
 * Holds the settings for a service version (name, description and access) in a native object that
 * the constructor creates. Each getter and setter passes the handle to a static native call.
 * Strings go out as Java Strings and come back as UTF-8 bytes, which are decoded here. The native
 * object is freed once, by finalize through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreServiceVersionParameters {

  private static native long nativeCreate();

  public static native void nativeDestroy(long arg);

  private static native int nativeGetAccess(long arg);

  private static native byte[] nativeGetDescription(long arg);

  private static native byte[] nativeGetName(long arg);

  private static native void nativeSetAccess(long arg, int value);

  private static native void nativeSetDescription(long arg, String value);

  private static native void nativeSetName(long arg, String value);

  public CoreVersionAccess getAccess() {
    return CoreVersionAccess.fromValue(nativeGetAccess(getHandle()));
  }

  public String getDescription() {
    byte[] bytes = nativeGetDescription(getHandle());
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

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected long handle;

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  private void dispose() {
    // compareAndSet lets only the first call destroy the native object. Later or concurrent calls
    // do nothing.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  public CoreServiceVersionParameters() {
    // Each instance owns the native object made here. There is no fromHandle, so the class never
    // adopts a handle it did not create.
    handle = nativeCreate();
  }

  @Override
  public void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreServiceVersionParameters.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public long getHandle() {
    return handle;
  }

  public String getName() {
    byte[] bytes = nativeGetName(getHandle());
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

  /**
   * value must be non-null, because getValue() is read before the native call. The enum is passed
   * as its integer value, the same form that getAccess turns back through
   * CoreVersionAccess.fromValue.
   */
  public void setAccess(CoreVersionAccess value) {
    nativeSetAccess(getHandle(), value.getValue());
  }

  public void setDescription(String value) {
    nativeSetDescription(getHandle(), value);
  }

  public void setName(String value) {
    nativeSetName(getHandle(), value);
  }
}
