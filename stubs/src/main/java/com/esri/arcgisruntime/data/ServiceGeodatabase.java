// Stand-in for the ArcGIS Runtime SDK's ServiceGeodatabase: a feature service's geodatabase. The native core
// it wraps can't be had here; the app's merged lambda classes call b to wrap a core object.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreServiceGeodatabase;

public final class ServiceGeodatabase {

  private final CoreServiceGeodatabase mCore;

  private ServiceGeodatabase(CoreServiceGeodatabase core) {
    mCore = core;
  }

  public static ServiceGeodatabase b(CoreServiceGeodatabase core) {
    return core != null ? new ServiceGeodatabase(core) : null;
  }
}
