// Stand-in for the ArcGIS Runtime SDK's Geometry: a shape in a spatial reference, with its bounding envelope.
// The runtime's native geometry engine can't be had here.
package com.esri.arcgisruntime.geometry;

public abstract class Geometry {

  private final SpatialReference mSpatialReference;

  Geometry(SpatialReference spatialReference) {
    mSpatialReference = spatialReference;
  }

  public SpatialReference getSpatialReference() {
    return mSpatialReference;
  }

  public abstract Envelope getExtent();
}
