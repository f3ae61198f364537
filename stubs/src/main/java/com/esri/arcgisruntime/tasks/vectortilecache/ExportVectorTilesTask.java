// Stand-in for the ArcGIS Runtime SDK's ExportVectorTilesTask: the task that creates vector tile export jobs.
// The runtime's native core and its services can't be had here.
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.io.RemoteResource;

public final class ExportVectorTilesTask implements RemoteResource {

  private ExportVectorTilesTask() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void b(ExportVectorTilesTask task) {
  }
}
