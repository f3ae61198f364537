// Stand-in for the ArcGIS Runtime SDK's DimensionLayer: a layer of dimension features. The native core it
// wraps can't be had here; the app's merged lambda classes call c to wrap a core object.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreDimensionLayer;

public final class DimensionLayer {

  private final CoreDimensionLayer mCore;

  private DimensionLayer(CoreDimensionLayer core) {
    mCore = core;
  }

  public static DimensionLayer c(CoreDimensionLayer core) {
    return core != null ? new DimensionLayer(core) : null;
  }
}
