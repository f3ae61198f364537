// Stand-in for the ArcGIS Runtime SDK's FloorFacility: a facility of floor-aware content. The native core it
// wraps can't be had here; the app's merged lambda classes call b to wrap a core object.
package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreFloorFacility;

public final class FloorFacility {

  private final CoreFloorFacility mCore;

  private FloorFacility(CoreFloorFacility core) {
    mCore = core;
  }

  public static FloorFacility b(CoreFloorFacility core) {
    return core != null ? new FloorFacility(core) : null;
  }
}
