// Stand-in for the ArcGIS Runtime SDK's PortalGroup: a group of a portal. The runtime's native core and its
// services can't be had here.
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.concurrent.c;

public final class PortalGroup {

  private PortalGroup() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void b(PortalGroup group, c future) {
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Object c(PortalGroup group) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Object d(PortalGroup group, PortalGroupContentSearchParameters parameters) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }
}
