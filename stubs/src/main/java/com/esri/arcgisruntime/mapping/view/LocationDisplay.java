// Stand-in for the ArcGIS Runtime SDK's LocationDisplay: whether a map view shows the device location. The
// runtime's location data source and symbol drawing can't be had here; the stand-in keeps the started state.
package com.esri.arcgisruntime.mapping.view;

public final class LocationDisplay {

  private volatile boolean mStarted;

  LocationDisplay() {
  }

  public void startAsync() {
    mStarted = true;
  }

  public boolean isStarted() {
    return mStarted;
  }

  public void stop() {
    mStarted = false;
  }
}
