// Stand-in for the ArcGIS Runtime SDK's SubtypeFeatureLayer: a feature layer split by subtype. The native core
// it wraps can't be had here; the app's merged lambda classes call c to wrap a core object.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;

public final class SubtypeFeatureLayer {

  private final CoreSubtypeFeatureLayer mCore;

  private SubtypeFeatureLayer(CoreSubtypeFeatureLayer core) {
    mCore = core;
  }

  public static SubtypeFeatureLayer c(CoreSubtypeFeatureLayer core) {
    return core != null ? new SubtypeFeatureLayer(core) : null;
  }
}
