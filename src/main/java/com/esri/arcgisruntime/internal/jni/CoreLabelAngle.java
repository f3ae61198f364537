/*
 * Holds a native label angle, made of an Arcade angle expression and a rotation type, that can be
 * read, changed and converted to and from JSON. Each instance owns one native handle, created by a
 * constructor or adopted by fromHandle, and destroys it once when the object is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLabelAngle {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Native object pointer; 0 means no native object, as after the empty constructor or after
   * dispose.
   */
  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private static native long nativeCreateWithArcadeExpression(long angleExpressionHandle);

  private static native long nativeCreateWithArcadeExpressionAndRotationType(long angleExpressionHandle,
      int rotationType);

  public static native void nativeDestroy(long handle);

  private static native long nativeFromJSON(String json);

  private static native long nativeGetAngleExpression(long handle);

  private static native int nativeGetRotationType(long handle);

  private static native long nativeGetUnknownJSON(long handle);

  private static native long nativeGetUnsupportedJSON(long handle);

  private static native void nativeSetAngleExpression(long handle, long expressionHandle);

  private static native void nativeSetRotationType(long handle, int rotationType);

  private static native byte[] nativeToJSON(long handle);

  public CoreLabelAngle(CoreArcadeExpression expression) {
    this.handle = nativeCreateWithArcadeExpression(expression != null ? expression.getHandle() : 0);
  }

  public CoreLabelAngle(CoreArcadeExpression expression, RotationType2 rotationType) {
    // A null rotationType throws NullPointerException from getValue before any native object is
    // created.
    this.handle = nativeCreateWithArcadeExpressionAndRotationType(expression != null ? expression.getHandle() : 0,
        rotationType.getValue());
  }

  /**
   * Leaves handle at 0, which fromHandle relies on to adopt a handle without creating one.
   */
  public CoreLabelAngle() {
  }

  public static CoreLabelAngle fromJSON(String json) {
    return fromHandle(nativeFromJSON(json));
  }

  /**
   * The empty constructor leaves handle at 0, so the destroy branch is skipped and the given
   * handle is stored as is. Handle 0 gives null.
   */
  public static CoreLabelAngle fromHandle(long handle) {
    if (handle != 0) {
      CoreLabelAngle value = new CoreLabelAngle();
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
   * compareAndSet lets the destroy run at most once. Zeroing handle afterwards makes getHandle
   * report 0 for a disposed object.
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
      System.err.println("Error - exception thrown in finalizer of CoreLabelAngle.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public void setAngleExpression(CoreArcadeExpression value) {
    nativeSetAngleExpression(getHandle(), value != null ? value.getHandle() : 0);
  }

  public void setRotationType(RotationType2 value) {
    nativeSetRotationType(getHandle(), value.getValue());
  }

  public CoreArcadeExpression getAngleExpression() {
    return CoreArcadeExpression.fromHandle(nativeGetAngleExpression(getHandle()));
  }

  public long getHandle() {
    return handle;
  }

  public RotationType2 getRotationType() {
    return RotationType2.fromValue(nativeGetRotationType(getHandle()));
  }

  public CoreDictionary getUnknownJSON() {
    return CoreDictionary.fromHandle(nativeGetUnknownJSON(getHandle()));
  }

  public CoreDictionary getUnsupportedJSON() {
    return CoreDictionary.fromHandle(nativeGetUnsupportedJSON(getHandle()));
  }

  /**
   * Native code returns UTF-8 bytes, decoded here, and null bytes give null. Every Java platform
   * must support UTF-8, so the catch exists only because the exception is checked.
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
