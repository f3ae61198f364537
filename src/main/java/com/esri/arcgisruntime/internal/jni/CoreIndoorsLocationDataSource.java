/*
 * Wraps a native indoors location data source. Constructors build it from a positioning table, a
 * graph network table and an optional positioning id, and the push methods pass timed sensor
 * readings, GPS fixes, Wi-Fi scans and iBeacon readings to it. Callbacks run the other way: each
 * set*Listener registers this object with native code. Native code then calls
 * onRequestEnableSensor, onRequestDisableSensor, onStartFinished or onWarningChanged, and each of
 * these looks up its weakly held listener. Each callback kind has a registration handle and a
 * listener reference that are set and cleared together, and finalization releases the
 * registrations once.
 */
package com.esri.arcgisruntime.internal.jni;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreIndoorsLocationDataSource extends CoreLocationDataSource {

  /**
   * Guards dispose so the callback registrations are released at most once, even if finalize runs
   * more than once or on another thread.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  /**
   * Each callback kind pairs a native registration handle with a weak reference to the Java
   * listener; the handle is 0 when nothing is registered. Because the reference is weak, a
   * listener the caller stops holding can be collected, and its callbacks then do nothing.
   */
  private long mRequestDisableSensorCallbackHandle;
  private WeakReference<DisableSensorListener> mRequestDisableSensorCallbackListener;
  private long mRequestEnableSensorCallbackHandle;
  private WeakReference<EnableSensorListener> mRequestEnableSensorCallbackListener;
  private long mStartFinishedCallbackHandle;
  private WeakReference<Object> mStartFinishedCallbackListener;
  private long mWarningChangedCallbackHandle;
  private WeakReference<WarningChangedListener> mWarningChangedCallbackListener;

  private static native long nativeCreateWithPositioningTable(long featureTableHandle,
      long arcGISFeatureTableHandle);

  private static native long nativeCreateWithPositioningTableAndPositioningId(long featureTableHandle,
      long arcGISFeatureTableHandle, long guidHandle);

  private static native void nativeDestroyIndoorsLocationDataSourceRequestDisableSensorCallback(long handle,
      long callbackHandle);

  private static native void nativeDestroyIndoorsLocationDataSourceRequestEnableSensorCallback(long handle,
      long callbackHandle);

  private static native void nativeDestroyIndoorsLocationDataSourceStartFinishedCallback(long handle,
      long callbackHandle);

  private static native void nativeDestroyIndoorsLocationDataSourceWarningChangedCallback(long handle,
      long callbackHandle);

  private static native long nativeGetPositioningId(long handle);

  private static native long nativeGetPositioningTable(long handle);

  private static native long nativeGetWarning(long handle);

  private static native void nativeHandleDisableSensorRequest(long handle, int disableSensorRequest, Throwable error);

  private static native void nativeHandleEnableSensorRequest(long handle, int enableSensorRequest, Throwable error);

  private static native void nativePushAccelerometerReading(long handle, long timeHandle, double magneticFieldZ,
      double magneticFieldY, double magneticFieldZ2);

  private static native void nativePushGPSLocation(long handle, long gpsLocationHandle);

  private static native void nativePushGyroscopeReading(long handle, long timeHandle, double rotationZ, double rotationY,
      double rotationZ2);

  private static native void nativePushMagnetometerReading(long handle, long timeHandle, double magneticFieldZ,
      double magneticFieldY, double magneticFieldZ2);

  private static native void nativePushWifiScan(long handle, long scanTimeHandle, long accessPointsHandle);

  private static native void nativePushiBeaconReading(long handle, long timeHandle, String UUID, int strengthInDBM);

  /**
   * Returns the registration handle that the matching nativeDestroy...Callback method later takes.
   * The callback object passed in is this data source, not the listener.
   */
  private static native long nativeSetRequestDisableSensorCallback(long handle, Object callback);

  private static native long nativeSetRequestEnableSensorCallback(long handle, Object callback);

  private static native long nativeSetWarningChangedCallback(long handle, Object callback);

  /**
   * Private, so it is reached only through fromHandle, which then stores the native handle it
   * adopts.
   */
  private CoreIndoorsLocationDataSource() {
  }

  /**
   * A null table is passed to native code as handle 0.
   */
  public CoreIndoorsLocationDataSource(CoreFeatureTable positioningTable,
      CoreArcGISFeatureTable graphNetworkTable) {
    handle = nativeCreateWithPositioningTable(positioningTable != null ? positioningTable.getHandle() : 0,
        graphNetworkTable != null ? graphNetworkTable.getHandle() : 0);
  }

  public CoreIndoorsLocationDataSource(CoreFeatureTable positioningTable,
      CoreArcGISFeatureTable graphNetworkTable, CoreGUID positioningId) {
    handle = nativeCreateWithPositioningTableAndPositioningId(
        positioningTable != null ? positioningTable.getHandle() : 0,
        graphNetworkTable != null ? graphNetworkTable.getHandle() : 0, positioningId != null ? positioningId.getHandle() : 0);
  }

  /**
   * Wraps an existing native handle instead of creating a native object; handle 0 yields null. Any
   * handle already set on the empty wrapper is destroyed first, so the wrapper owns only the
   * adopted handle.
   */
  public static CoreIndoorsLocationDataSource fromHandle(long handle) {
    if (handle != 0) {
      CoreIndoorsLocationDataSource value = new CoreIndoorsLocationDataSource();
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
   * Releases only the callback registrations; it does not call nativeDestroy on the data source
   * handle itself.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      releaseCallbacks();
    }
  }

  /**
   * Each release method does nothing when its registration handle is already 0, so a callback kind
   * that was never set or was already cleared is skipped.
   */
  private void releaseCallbacks() {
    releaseDisableSensorCallback();
    releaseEnableSensorCallback();
    releaseStartFinishedCallback();
    releaseWarningChangedCallback();
  }

  /**
   * Native code drops the registration first, while the handle is still valid. The handle is then
   * zeroed and the listener dropped, so a second call does nothing and a later callback finds no
   * listener.
   */
  private void releaseDisableSensorCallback() {
    if (mRequestDisableSensorCallbackHandle != 0) {
      nativeDestroyIndoorsLocationDataSourceRequestDisableSensorCallback(handle, mRequestDisableSensorCallbackHandle);
      mRequestDisableSensorCallbackHandle = 0;
      mRequestDisableSensorCallbackListener = null;
    }
  }

  private void releaseEnableSensorCallback() {
    if (mRequestEnableSensorCallbackHandle != 0) {
      nativeDestroyIndoorsLocationDataSourceRequestEnableSensorCallback(handle, mRequestEnableSensorCallbackHandle);
      mRequestEnableSensorCallbackHandle = 0;
      mRequestEnableSensorCallbackListener = null;
    }
  }

  private void releaseStartFinishedCallback() {
    if (mStartFinishedCallbackHandle != 0) {
      nativeDestroyIndoorsLocationDataSourceStartFinishedCallback(handle, mStartFinishedCallbackHandle);
      mStartFinishedCallbackHandle = 0;
      mStartFinishedCallbackListener = null;
    }
  }

  private void releaseWarningChangedCallback() {
    if (mWarningChangedCallbackHandle != 0) {
      nativeDestroyIndoorsLocationDataSourceWarningChangedCallback(handle, mWarningChangedCallbackHandle);
      mWarningChangedCallbackHandle = 0;
      mWarningChangedCallbackListener = null;
    }
  }

  @Override
  public void finalize() {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreIndoorsLocationDataSource.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public void pushGPSLocation(CoreLocation gpsLocation) {
    // A null location is sent as handle 0.
    nativePushGPSLocation(getHandle(), gpsLocation != null ? gpsLocation.getHandle() : 0);
  }

  public void pushWifiScan(CoreDateTime scanTime, CoreArray accessPoints) {
    nativePushWifiScan(getHandle(), scanTime != null ? scanTime.getHandle() : 0,
        accessPoints != null ? accessPoints.getHandle() : 0);
  }

  public void pushiBeaconReading(CoreDateTime time, String UUID, int strengthInDBM) {
    // The reading time is passed as a native date-time handle, 0 when time is null. The UUID
    // string and the strength in dBm pass through unchanged.
    nativePushiBeaconReading(getHandle(), time != null ? time.getHandle() : 0, UUID, strengthInDBM);
  }

  public void pushGyroscopeReading(CoreDateTime time, double rotationZ, double rotationY, double rotationZ2) {
    // The three axis values are handed on in the order given, together with the reading time.
    nativePushGyroscopeReading(getHandle(), time != null ? time.getHandle() : 0, rotationZ, rotationY, rotationZ2);
  }

  public void pushAccelerometerReading(CoreDateTime time, double magneticFieldZ, double magneticFieldY,
      double magneticFieldZ2) {
    nativePushAccelerometerReading(getHandle(), time != null ? time.getHandle() : 0, magneticFieldZ,
        magneticFieldY, magneticFieldZ2);
  }

  public void pushMagnetometerReading(CoreDateTime time, double magneticFieldZ, double magneticFieldY,
      double magneticFieldZ2) {
    nativePushMagnetometerReading(getHandle(), time != null ? time.getHandle() : 0, magneticFieldZ,
        magneticFieldY, magneticFieldZ2);
  }

  public void handleEnableSensorRequest(SensorRequest request, Throwable error) {
    // Answers a request that native code raised through onRequestEnableSensor, sending the enum's
    // integer value. A null request throws NullPointerException from getValue, and error is passed
    // on as given.
    nativeHandleEnableSensorRequest(getHandle(), request.getValue(), error);
  }

  public void handleDisableSensorRequest(SensorRequest request, Throwable error) {
    nativeHandleDisableSensorRequest(getHandle(), request.getValue(), error);
  }

  /**
   * Any earlier registration is released first, so there is at most one per kind, and passing null
   * only unregisters. Native code receives this object rather than the listener, and its later
   * calls arrive at onRequestDisableSensor.
   */
  public void setDisableSensorListener(DisableSensorListener listener) {
    releaseDisableSensorCallback();
    if (listener != null) {
      mRequestDisableSensorCallbackListener = new WeakReference<>(listener);
      mRequestDisableSensorCallbackHandle = nativeSetRequestDisableSensorCallback(handle, this);
    }
  }

  public void setEnableSensorListener(EnableSensorListener listener) {
    releaseEnableSensorCallback();
    if (listener != null) {
      mRequestEnableSensorCallbackListener = new WeakReference<>(listener);
      mRequestEnableSensorCallbackHandle = nativeSetRequestEnableSensorCallback(handle, this);
    }
  }

  public void setWarningChangedListener(WarningChangedListener listener) {
    releaseWarningChangedCallback();
    if (listener != null) {
      mWarningChangedCallbackListener = new WeakReference<>(listener);
      mWarningChangedCallbackHandle = nativeSetWarningChangedCallback(handle, this);
    }
  }

  /**
   * Native code calls this with the request's integer value, which SensorRequest.fromValue turns
   * back into the enum. Nothing happens when no listener was set or the weakly held listener has
   * been collected.
   */
  public void onRequestEnableSensor(int enableSensorRequest) {
    EnableSensorListener listener = mRequestEnableSensorCallbackListener != null
        ? mRequestEnableSensorCallbackListener.get()
        : null;
   
    if (listener != null) {
      listener.onSensorRequest(SensorRequest.fromValue(enableSensorRequest));
    }
  }

  public void onRequestDisableSensor(int disableSensorRequest) {
    DisableSensorListener listener = mRequestDisableSensorCallbackListener != null
        ? mRequestDisableSensorCallbackListener.get()
        : null;
   
    if (listener != null) {
      listener.onSensorRequest(SensorRequest.fromValue(disableSensorRequest));
    }
  }

  /**
   * The native error is wrapped first so it can be released below whether or not a listener
   * reference is present.
   */
  public void onStartFinished(long errorHandle) {
    CoreError error = CoreError.fromHandle(errorHandle);
   
    if (mStartFinishedCallbackListener != null) {
      com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.classic.h.a(mStartFinishedCallbackListener.get());
    }
   
    // The error is not handed on here, so it is always released.
    if (error != null) {
      error.dispose();
    }
  }

  public void onWarningChanged(long errorHandle) {
    CoreError error = CoreError.fromHandle(errorHandle);
    WarningChangedListener listener = mWarningChangedCallbackListener != null
        ? mWarningChangedCallbackListener.get()
        : null;
   
    // A listener receives the error; without one, the error is released.
    if (listener != null) {
      listener.onWarningChanged(error);
    } else if (error != null) {
      error.dispose();
    }
  }

  /**
   * Asks native code for the positioning id handle and wraps it with CoreGUID.fromHandle.
   */
  public CoreGUID getPositioningId() {
    return CoreGUID.fromHandle(nativeGetPositioningId(getHandle()));
  }

  public CoreFeatureTable getPositioningTable() {
    return CoreFeatureTable.fromHandle(nativeGetPositioningTable(getHandle()));
  }

  public CoreError getWarning() {
    return CoreError.fromHandle(nativeGetWarning(getHandle()));
  }
}
