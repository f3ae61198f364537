// Stand-in for the ArcGIS Runtime SDK's NmeaLocationDataSource: locations read from NMEA sentences. The
// runtime's native core can't be had here.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreArray;

public final class NmeaLocationDataSource extends LocationDataSource {

  private NmeaLocationDataSource() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void g(NmeaLocationDataSource dataSource, CoreArray array) {
  }
}
