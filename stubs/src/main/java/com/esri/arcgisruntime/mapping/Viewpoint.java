// Stand-in for the ArcGIS Runtime SDK's Viewpoint: what a map view shows, as a WGS 84 centre and a scale
// (1:scale).
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

public final class Viewpoint {

  private final Point mCenter;
  private final double mScale;

  public Viewpoint(double latitude, double longitude, double scale) {
    mCenter = new Point(longitude, latitude, SpatialReferences.getWgs84());
    mScale = scale;
  }

  public Point getTargetGeometry() {
    return mCenter;
  }

  public double getTargetScale() {
    return mScale;
  }
}
