// Stand-in for the ArcGIS Runtime SDK's DisplayFilter: a named where-clause filter of a layer. The native core
// it wraps can't be had here; the app's merged lambda classes call b to wrap a core object.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreDisplayFilter;

public final class DisplayFilter {

  private final CoreDisplayFilter mCore;

  private DisplayFilter(CoreDisplayFilter core) {
    mCore = core;
  }

  public static DisplayFilter b(CoreDisplayFilter core) {
    return core != null ? new DisplayFilter(core) : null;
  }
}
