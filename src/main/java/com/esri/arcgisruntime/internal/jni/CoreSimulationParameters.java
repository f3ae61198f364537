/*
 * Holds simulation settings (start time, horizontal and vertical accuracy, and velocity) in a
 * native object created by either constructor. Every accessor passes the handle to a static native
 * call. The start time is sent as a CoreDateTime handle and comes back wrapped by
 * CoreDateTime.fromHandle. The object is released once, from finalize through dispose, which then
 * zeroes the handle. There is no fromHandle here, so each wrapper owns the object it created.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreSimulationParameters {

  private static native long nativeCreate();

  /**
   * The argument order is startTime, horizontalAccuracy, velocity, verticalAccuracy, matching the
   * four-argument constructor below.
   */
  private static native long nativeCreateWithArguments(long startTime, double horizontalAccuracy, double velocity, double verticalAccuracy);

  public static native void nativeDestroy(long arg);

  private static native double nativeGetHorizontalAccuracy(long arg);

  private static native long nativeGetStartTime(long arg);

  private static native double nativeGetVelocity(long arg);

  private static native double nativeGetVerticalAccuracy(long arg);

  private static native void nativeSetHorizontalAccuracy(long arg, double value);

  private static native void nativeSetStartTime(long arg, long value);

  private static native void nativeSetVelocity(long arg, double value);

  private static native void nativeSetVerticalAccuracy(long arg, double value);

  /**
   * Ensures nativeDestroy runs at most once for each instance.
   */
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

  public CoreSimulationParameters() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreSimulationParameters.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public CoreSimulationParameters(CoreDateTime startTime, double horizontalAccuracy, double velocity, double verticalAccuracy) {
    // A null startTime is sent as handle 0 rather than throwing.
    handle = nativeCreateWithArguments((startTime != null) ? startTime.getHandle() : 0, horizontalAccuracy, velocity, verticalAccuracy);
  }

  public long getHandle() {
    return handle;
  }

  public double getHorizontalAccuracy() {
    return nativeGetHorizontalAccuracy(getHandle());
  }

  public CoreDateTime getStartTime() {
    return CoreDateTime.fromHandle(nativeGetStartTime(getHandle()));
  }

  public double getVelocity() {
    return nativeGetVelocity(getHandle());
  }

  public double getVerticalAccuracy() {
    return nativeGetVerticalAccuracy(getHandle());
  }

  public void setHorizontalAccuracy(double value) {
    nativeSetHorizontalAccuracy(getHandle(), value);
  }

  public void setStartTime(CoreDateTime value) {
    // Uses the same null-to-0 mapping as the constructor.
    nativeSetStartTime(getHandle(), (value != null) ? value.getHandle() : 0);
  }

  public void setVelocity(double value) {
    nativeSetVelocity(getHandle(), value);
  }

  public void setVerticalAccuracy(double value) {
    nativeSetVerticalAccuracy(getHandle(), value);
  }
}
