// Stand-in for the ArcGIS Runtime SDK's KmlDataset: a KML document. The native core it wraps can't be had
// here; the app's merged lambda classes call b to wrap a core object.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLDataset;
import com.esri.arcgisruntime.internal.jni.CoreKMLNode;

public final class KmlDataset {

  private final CoreKMLDataset mCore;

  private KmlDataset(CoreKMLDataset core) {
    mCore = core;
  }

  public static KmlDataset b(CoreKMLDataset core) {
    return core != null ? new KmlDataset(core) : null;
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void a(KmlDataset dataset, CoreKMLNode node, boolean visible) {
  }
}
