// Stand-in for the ArcGIS Runtime SDK's GeotriggerMonitor: a monitor of geotrigger conditions. The native core
// it wraps can't be had here; the app's merged lambda classes call b to wrap a core object.
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitor;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.jni.j1;

public final class GeotriggerMonitor {

  private final CoreGeotriggerMonitor mCore;

  private GeotriggerMonitor(CoreGeotriggerMonitor core) {
    mCore = core;
  }

  public static GeotriggerMonitor b(CoreGeotriggerMonitor core) {
    return core != null ? new GeotriggerMonitor(core) : null;
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void d(GeotriggerMonitor monitor, j1 status) {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void e(GeotriggerMonitor monitor, CoreGeotriggerNotificationInfo info) {
  }
}
