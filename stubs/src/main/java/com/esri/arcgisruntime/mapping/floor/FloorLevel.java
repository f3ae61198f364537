// Stand-in for the ArcGIS Runtime SDK's FloorLevel: a level of floor-aware content. The native core it wraps
// can't be had here; the app's merged lambda classes call b to wrap a core object.
package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreFloorLevel;

public final class FloorLevel {

  private final CoreFloorLevel mCore;

  private FloorLevel(CoreFloorLevel core) {
    mCore = core;
  }

  public static FloorLevel b(CoreFloorLevel core) {
    return core != null ? new FloorLevel(core) : null;
  }
}
