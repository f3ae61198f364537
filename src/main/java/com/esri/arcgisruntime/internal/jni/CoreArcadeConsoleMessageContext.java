/*
 * Wraps a native console-message context held by a long handle and exposes its information
 * dictionary and Arcade profile through static native calls that take that handle. Instances come
 * from fromHandle, which adopts a nonzero handle. releaseHandle destroys the native object at most
 * once, whether it is reached through dispose or the finalizer.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreArcadeConsoleMessageContext {
  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  public void dispose() {
    releaseHandle();
  }

  private static native long nativeGetInformation(long handle);

  private static native int nativeGetProfile(long handle);

  public static CoreArcadeConsoleMessageContext fromHandle(long handle) {
    // A zero handle means there is no native object, so callers get null instead of an empty
    // wrapper.
    if (handle == 0) {
      return null;
    }

    CoreArcadeConsoleMessageContext instance = new CoreArcadeConsoleMessageContext();
    if (instance.handle != 0) {
      nativeDestroy(instance.handle);
    }
    instance.handle = handle;
    return instance;
  }

  private void releaseHandle() {
    // compareAndSet lets only the first of dispose and the finalizer run the native destroy, even
    // if they race. Afterwards the handle reads zero.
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

  public CoreDictionary getInformation() {
    return CoreDictionary.fromHandle(nativeGetInformation(getHandle()));
  }

  public CoreArcadeProfile getProfile() {
    return CoreArcadeProfile.fromValue(nativeGetProfile(getHandle()));
  }

  public static native void nativeDestroy(long handle);

  @Override public void finalize() throws Throwable {
    try {
      releaseHandle();
    } catch (Exception ex) {
      System.err
            .println("Error - exception thrown in finalizer of CoreArcadeConsoleMessageContext.\n" + ex.getMessage());
      ex.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }
}
