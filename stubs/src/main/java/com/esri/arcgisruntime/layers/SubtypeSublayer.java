// Stand-in for the ArcGIS Runtime SDK's SubtypeSublayer: one subtype of a subtype feature layer. The native
// core it wraps can't be had here; the app's merged lambda classes call c to wrap a core object.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;

public final class SubtypeSublayer {

  private final CoreSubtypeSublayer mCore;

  private SubtypeSublayer(CoreSubtypeSublayer core) {
    mCore = core;
  }

  public static SubtypeSublayer c(CoreSubtypeSublayer core) {
    return core != null ? new SubtypeSublayer(core) : null;
  }
}
