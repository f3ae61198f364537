/*
 * Abstract base for native label expressions: it holds the native handle, reads and sets the
 * expression text, and reports the native object type. fromHandle uses that type to build the
 * matching subclass wrapper, so a raw handle becomes an Arcade, simple or webmap label expression.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.UnhandledTypeReporter;

public abstract class CoreLabelExpression {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  public static native void nativeDestroy(long handle);

  private static native byte[] nativeGetExpression(long handle);

  private static native int nativeGetObjectType(long handle);

  private static native void nativeSetExpression(long handle, String expression);

  /**
   * Destroys the native object at most once and zeroes handle; only finalize calls it.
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
      System.err.println("Error - exception thrown in finalizer of CoreLabelExpression.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public void setExpression(String value) {
    nativeSetExpression(getHandle(), value);
  }

  public String getExpression() {
    // The expression text arrives as UTF-8 bytes, and null bytes give null.
    byte[] retVal = nativeGetExpression(getHandle());
   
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

  public ObjectType2 getObjectType() {
    return ObjectType2.fromValue(nativeGetObjectType(getHandle()));
  }

  /**
   * The type is read from the raw handle before any wrapper exists. For example, a handle whose
   * native type is SIMPLELABELEXPRESSION goes to CoreSimpleLabelExpression.fromHandle. Any other
   * type is reported and gives null, and so does handle 0.
   */
  public static CoreLabelExpression fromHandle(long handle) {
    if (handle != 0) {
      ObjectType2 objectType = ObjectType2.fromValue(nativeGetObjectType(handle));
      switch (objectType) {
        case ARCADELABELEXPRESSION:
          return CoreArcadeLabelExpression.fromHandle(handle);
        case SIMPLELABELEXPRESSION:
          return CoreSimpleLabelExpression.fromHandle(handle);
        case WEBMAPLABELEXPRESSION:
          return CoreWebmapLabelExpression.fromHandle(handle);
        default:
          UnhandledTypeReporter.report(objectType);
          return null;
      }
    } else {
      return null;
    }
  }
}
