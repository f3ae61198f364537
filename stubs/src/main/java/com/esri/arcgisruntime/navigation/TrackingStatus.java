// Stand-in for the ArcGIS Runtime SDK's TrackingStatus: a route tracker's progress. The native core it wraps
// can't be had here; the app's merged lambda classes call b to wrap a core object.
package com.esri.arcgisruntime.navigation;

import com.esri.arcgisruntime.internal.jni.CoreTrackingStatus;

public final class TrackingStatus {

  private final CoreTrackingStatus mCore;

  private TrackingStatus(CoreTrackingStatus core) {
    mCore = core;
  }

  public static TrackingStatus b(CoreTrackingStatus core) {
    return core != null ? new TrackingStatus(core) : null;
  }
}
