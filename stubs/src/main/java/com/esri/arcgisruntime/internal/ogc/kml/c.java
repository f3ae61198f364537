// Stand-in for an ArcGIS Runtime SDK KML loader (obfuscated name c): the runtime's native core, which loads
// KML, can't be had here.
package com.esri.arcgisruntime.internal.ogc.kml;

public final class c {

  private c() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void a(c loader) {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void b(c loader) {
  }
}
