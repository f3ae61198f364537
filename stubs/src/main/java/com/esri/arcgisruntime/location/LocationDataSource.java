// Stand-in for the ArcGIS Runtime SDK's LocationDataSource: a source of device locations for the runtime. The
// runtime's native core can't be had here.
package com.esri.arcgisruntime.location;

public abstract class LocationDataSource {

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void e(LocationDataSource dataSource) {
  }
}
