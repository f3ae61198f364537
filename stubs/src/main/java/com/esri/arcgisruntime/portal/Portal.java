// Stand-in for the ArcGIS Runtime SDK's Portal: an ArcGIS portal the runtime signs in to. The runtime's native
// core and its services can't be had here.
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.jni.CoreRequest;

public final class Portal {

  private Portal() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void j(Portal portal, CoreRequest request) {
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Object f(Portal portal) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Object h(Portal portal) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Object i(Portal portal) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Object k(Portal portal) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Object l(Portal portal) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Object m(Portal portal) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Object n(Portal portal) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }
}
