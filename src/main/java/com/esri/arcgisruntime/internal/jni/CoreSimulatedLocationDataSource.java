/*
 * Controls a native simulated location source. Its locations can be set from a CoreVector, from a
 * polyline, or from a polyline plus simulation parameters, and the current index and iteration
 * rate are read and written through the handle. Each call passes getHandle() to a static native
 * method, and null object arguments become handle 0.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSimulatedLocationDataSource extends CoreLocationDataSource {

  private static native long nativeGetLocations(long arg);

  private static native void nativeSetCurrentLocationIndex(long arg, int value);

  private static native void nativeSetIterationRate(long arg, double value);

  private static native void nativeSetLocations(long arg, long value);

  private static native void nativeSetLocationsWithPolyline(long arg, long polyline);

  private static native void nativeSetLocationsWithPolylineAndParameters(long arg, long polyline, long parameters);

  public void setLocationsWithPolylineAndParameters(Polyline2 polyline, CoreSimulationParameters parameters) {
    // A null polyline or null parameters are sent as handle 0 rather than throwing.
    nativeSetLocationsWithPolylineAndParameters(getHandle(), (polyline != null) ? polyline.getHandle() : 0, (parameters != null) ? parameters.getHandle() : 0);
  }

  public void setIterationRate(double value) {
    nativeSetIterationRate(getHandle(), value);
  }

  private static native int nativeGetCurrentLocationIndex(long arg);

  private static native double nativeGetIterationRate(long arg);

  public int getCurrentLocationIndex() {
    return nativeGetCurrentLocationIndex(getHandle());
  }

  public double getIterationRate() {
    return nativeGetIterationRate(getHandle());
  }

  public void setLocations(CoreVector value) {
    nativeSetLocations(getHandle(), value != null ? value.getHandle() : 0);
  }

  public CoreVector getLocations() {
    return CoreVector.fromHandle(nativeGetLocations(getHandle()));
  }

  public void setLocationsWithPolyline(Polyline2 polyline) {
    nativeSetLocationsWithPolyline(getHandle(), (polyline != null) ? polyline.getHandle() : 0);
  }

  public void setCurrentLocationIndex(int value) {
    nativeSetCurrentLocationIndex(getHandle(), value);
  }

  private static native long nativeCreate();

  public CoreSimulatedLocationDataSource() {
    // Each new instance owns a fresh native source created here.
    handle = nativeCreate();
  }

  public static CoreSimulatedLocationDataSource fromHandle(long handle) {
    if (handle == 0) {
      return null;
    } else {
      // This constructor call creates a native source that would leak if its handle were
      // overwritten. It is therefore destroyed through the base class's nativeDestroy before the
      // wrapper adopts the given handle.
      CoreSimulatedLocationDataSource ret = new CoreSimulatedLocationDataSource();
      if (ret.handle != 0) {
        CoreLocationDataSource.nativeDestroy(ret.handle);
      }
      ret.handle = handle;
      return ret;
    }
  }

}
