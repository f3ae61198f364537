// Stand-in for the ArcGIS Runtime SDK's SpatialReferences: the two coordinate systems the app uses, WGS 84
// (longitude/latitude, WKID 4326) and Web Mercator (metres, WKID 3857).
package com.esri.arcgisruntime.geometry;

public final class SpatialReferences {

  private static final SpatialReference WGS84 = new SpatialReference(4326);
  private static final SpatialReference WEB_MERCATOR = new SpatialReference(3857);

  private SpatialReferences() {
  }

  public static SpatialReference getWgs84() {
    return WGS84;
  }

  public static SpatialReference getWebMercator() {
    return WEB_MERCATOR;
  }
}
