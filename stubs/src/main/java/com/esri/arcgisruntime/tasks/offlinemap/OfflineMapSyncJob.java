// Stand-in for the ArcGIS Runtime SDK's OfflineMapSyncJob: a job that syncs an offline map with its services.
// The runtime's native core and its services can't be had here.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreElement;

public final class OfflineMapSyncJob {

  private OfflineMapSyncJob() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void handleCoreElementAdded(OfflineMapSyncJob owner, long handle, CoreElement element) {
  }
}
