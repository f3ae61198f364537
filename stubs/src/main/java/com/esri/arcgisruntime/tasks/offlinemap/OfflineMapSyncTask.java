// Stand-in for the ArcGIS Runtime SDK's OfflineMapSyncTask: the task that creates offline map sync jobs. The
// runtime's native core and its services can't be had here.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreElement;

public final class OfflineMapSyncTask {

  private OfflineMapSyncTask() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void handleCoreElementAdded(OfflineMapSyncTask owner, long handle, CoreElement element) {
  }
}
