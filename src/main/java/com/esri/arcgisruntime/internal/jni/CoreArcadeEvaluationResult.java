/*
 * Wraps a native Arcade evaluation result held by a long handle. It gives the result value as a
 * CoreElement, casts it to another element type, and compares it with another result in native
 * code. fromHandle adopts a nonzero handle. The private dispose, reached only from the finalizer,
 * destroys the native object once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreArcadeEvaluationResult {
  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  private static native long nativeCastTo(long handle, int targetType);

  private static native boolean nativeEquals(long handle, long other);

  private static native long nativeGetResult(long handle);

  public CoreElement castTo(CoreElementType targetType) {
    return com.esri.arcgisruntime.internal.jni.CoreElement.fromHandle(nativeCastTo(getHandle(), targetType.getValue()));
  }

  public boolean equalsResult(CoreArcadeEvaluationResult other) {
    // A null other is sent to native code as handle zero instead of causing a NullPointerException
    // here.
    return nativeEquals(getHandle(), other != null ? other.getHandle() : 0);
  }

  public static CoreArcadeEvaluationResult fromHandle(long handle) {
    // Zero means no native result, so null is returned and no wrapper or finalizer is created.
    if (handle == 0) {
      return null;
    }

    CoreArcadeEvaluationResult instance = new CoreArcadeEvaluationResult();
    if (instance.handle != 0) {
      nativeDestroy(instance.handle);
    }
    instance.handle = handle;
    return instance;
  }

  private void dispose() {
    // The atomic flag keeps the native destroy to a single run. The handle is then zeroed, so
    // later getters pass zero to native code.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  public long getHandle() {
    return handle;
  }

  public CoreElement getResult() {
    return com.esri.arcgisruntime.internal.jni.CoreElement.fromHandle(nativeGetResult(getHandle()));
  }

  public static native void nativeDestroy(long address);

  @Override public void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err
            .println("Error - exception thrown in finalizer of CoreArcadeEvaluationResult.\n" + ex.getMessage());
      ex.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  protected long handle;
}
