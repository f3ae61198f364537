/*
 * Wraps a native service-version record behind a long handle and reads its name, description,
 * access level, version GUID and several dates through static native getters that each take the
 * handle. Instances come only from fromHandle, which adopts an existing native handle, because the
 * class declares no constructor that creates one. Text fields arrive as UTF-8 byte arrays and are
 * decoded here, with null passed through unchanged. The native object is released once, from
 * finalize via dispose, and after that the handle reads 0.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreServiceVersionInfo {

  public static native void nativeDestroy(long arg);

  private static native long nativeGetCommonAncestorDate(long arg);

  private static native long nativeGetCreationDate(long arg);

  private static native byte[] nativeGetDescription(long arg);

  private static native int nativeGetAccess(long arg);

  private static native long nativeGetEvaluationDate(long arg);

  private static native long nativeGetModifiedDate(long arg);

  public CoreVersionAccess getAccess() {
    return CoreVersionAccess.fromValue(nativeGetAccess(getHandle()));
  }

  public CoreDateTime getCommonAncestorDate() {
    return CoreDateTime.fromHandle(nativeGetCommonAncestorDate(getHandle()));
  }

  public CoreDateTime getCreationDate() {
    return CoreDateTime.fromHandle(nativeGetCreationDate(getHandle()));
  }

  /**
   * A null byte array from native code gives null, not an empty string. Otherwise the bytes are
   * decoded as UTF-8, and the checked encoding exception is rethrown as an ArcGISRuntimeException.
   */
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

  /**
   * Guards dispose so that nativeDestroy runs at most once, even if two threads enter it at the
   * same time.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected long handle;

  static {
    // Runs when the class first loads, so the runtime environment is initialized before any native
    // method here is called.
    ArcGISRuntimeEnvironment.initialize();
  }

  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      // Zeroing the handle makes later getters pass 0 to native code instead of an address that
      // has been freed.
      handle = 0;
    }
  }

  public static CoreServiceVersionInfo fromHandle(long handle) {
    // A zero handle means there is no native object, so callers get null instead of a wrapper
    // around nothing.
    if (handle == 0) {
      return null;
    } else {
      // The implicit constructor leaves handle at 0, so the destroy check below finds nothing to
      // free. The wrapper then takes ownership of the given handle and destroys it when finalized.
      CoreServiceVersionInfo ret = new CoreServiceVersionInfo();
      if (ret.handle != 0) {
        nativeDestroy(ret.handle);
      }
      ret.handle = handle;
      return ret;
    }
  }

  public CoreDateTime getEvaluationDate() {
    return CoreDateTime.fromHandle(nativeGetEvaluationDate(getHandle()));
  }

  @Override
  public void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreServiceVersionInfo.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public long getHandle() {
    return handle;
  }

  public CoreDateTime getModifiedDate() {
    return CoreDateTime.fromHandle(nativeGetModifiedDate(getHandle()));
  }

  private static native byte[] nativeGetName(long arg);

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

  private static native long nativeGetReconcileDate(long arg);

  public CoreDateTime getReconcileDate() {
    return CoreDateTime.fromHandle(nativeGetReconcileDate(getHandle()));
  }

  private static native long nativeGetVersionId(long arg);

  public CoreGUID getVersionId() {
    return CoreGUID.fromHandle(nativeGetVersionId(getHandle()));
  }
}
