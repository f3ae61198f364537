// Stand-in for the ArcGIS Runtime SDK's PointCollection: an ordered list of points in one spatial reference,
// from which a polygon is built.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;

public final class PointCollection extends ArrayList<Point> {

  private final SpatialReference mSpatialReference;

  public PointCollection(SpatialReference spatialReference) {
    mSpatialReference = spatialReference;
  }

  public SpatialReference getSpatialReference() {
    return mSpatialReference;
  }
}
