// Stand-in for the ArcGIS Runtime SDK's ScaleRangeDisplayFilter: a display filter by scale range. The native
// core it wraps can't be had here; the app's merged lambda classes call c to wrap a core object.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter;

public final class ScaleRangeDisplayFilter {

  private final CoreScaleRangeDisplayFilter mCore;

  private ScaleRangeDisplayFilter(CoreScaleRangeDisplayFilter core) {
    mCore = core;
  }

  public static ScaleRangeDisplayFilter c(CoreScaleRangeDisplayFilter core) {
    return core != null ? new ScaleRangeDisplayFilter(core) : null;
  }
}
