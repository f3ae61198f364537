// Stand-in for the ArcGIS Runtime SDK's ExportVectorTilesJob: a job that exports vector tiles from a service.
// The runtime's native core and its services can't be had here.
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.io.RemoteResource;

public final class ExportVectorTilesJob implements RemoteResource {

  private ExportVectorTilesJob() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void f(ExportVectorTilesJob job) {
  }
}
