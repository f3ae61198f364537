// Stand-in for the ArcGIS Runtime SDK's SpatialReference: a coordinate system named by its well-known ID. The
// runtime's projection engine can't be had here (see GeometryEngine).
package com.esri.arcgisruntime.geometry;

public final class SpatialReference {

  private final int mWkid;

  SpatialReference(int wkid) {
    mWkid = wkid;
  }

  public int getWkid() {
    return mWkid;
  }
}
