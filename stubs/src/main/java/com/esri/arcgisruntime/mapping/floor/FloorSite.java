// Stand-in for the ArcGIS Runtime SDK's FloorSite: a site of floor-aware content. The native core it wraps
// can't be had here; the app's merged lambda classes call b to wrap a core object.
package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreFloorSite;

public final class FloorSite {

  private final CoreFloorSite mCore;

  private FloorSite(CoreFloorSite core) {
    mCore = core;
  }

  public static FloorSite b(CoreFloorSite core) {
    return core != null ? new FloorSite(core) : null;
  }
}
