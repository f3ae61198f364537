/*
 * Holds a min and max scale pair in a native object, which is created empty, created with both
 * scales, or adopted through fromHandle. Getters and setters pass the handle to static native
 * calls. The object is destroyed once, from finalize via dispose, which then zeroes the handle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreSymbolReferenceProperties {

  private static native long nativeCreate();

  private static native long nativeCreateWithMinMaxScale(double minScale, double maxScale);

  public static native void nativeDestroy(long arg);

  private static native double nativeGetMaxScale(long arg);

  private static native double nativeGetMinScale(long arg);

  private static native void nativeSetMaxScale(long arg, double value);

  private static native void nativeSetMinScale(long arg, double value);

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected long handle;

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  public CoreSymbolReferenceProperties() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() throws Throwable {
    try {
      // Any exception from dispose is printed to standard error rather than passed on, and
      // super.finalize still runs.
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreSymbolReferenceProperties.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public CoreSymbolReferenceProperties(double minScale, double maxScale) {
    // Arguments are minScale then maxScale. No ordering between them is checked here.
    handle = nativeCreateWithMinMaxScale(minScale, maxScale);
  }

  public long getHandle() {
    return handle;
  }

  public double getMaxScale() {
    return nativeGetMaxScale(getHandle());
  }

  public double getMinScale() {
    return nativeGetMinScale(getHandle());
  }

  public static CoreSymbolReferenceProperties fromHandle(long handle) {
    if (handle == 0) {
      return null;
    } else {
      // The no-arg constructor has already created a native object. It is destroyed first, so that
      // only the adopted handle is owned and later freed.
      CoreSymbolReferenceProperties ret = new CoreSymbolReferenceProperties();
      if (ret.handle != 0) {
        nativeDestroy(ret.handle);
      }
      ret.handle = handle;
      return ret;
    }
  }

  public void setMaxScale(double value) {
    nativeSetMaxScale(getHandle(), value);
  }

  public void setMinScale(double value) {
    nativeSetMinScale(getHandle(), value);
  }
}
