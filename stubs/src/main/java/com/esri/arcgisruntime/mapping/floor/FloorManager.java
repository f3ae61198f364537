// Stand-in for the ArcGIS Runtime SDK's FloorManager: the floor-aware content of a map. The native core it
// wraps can't be had here; the app's merged lambda classes call b to wrap a core object.
package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreFloorManager;

public final class FloorManager {

  private final CoreFloorManager mCore;

  private FloorManager(CoreFloorManager core) {
    mCore = core;
  }

  public static FloorManager b(CoreFloorManager core) {
    return core != null ? new FloorManager(core) : null;
  }
}
