// Stand-in for the ArcGIS Runtime SDK's Polygon: a closed ring of points.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends Geometry {

  private final List<Point> mPoints;

  public Polygon(PointCollection points) {
    super(points.getSpatialReference());
    mPoints = new ArrayList<>(points);
  }

  @Override
  public Envelope getExtent() {
    if (mPoints.isEmpty()) {
      return null;
    }
    double xMin = Double.POSITIVE_INFINITY, yMin = Double.POSITIVE_INFINITY;
    double xMax = Double.NEGATIVE_INFINITY, yMax = Double.NEGATIVE_INFINITY;
    for (Point point : mPoints) {
      xMin = Math.min(xMin, point.getX());
      yMin = Math.min(yMin, point.getY());
      xMax = Math.max(xMax, point.getX());
      yMax = Math.max(yMax, point.getY());
    }
    return new Envelope(xMin, yMin, xMax, yMax, getSpatialReference());
  }
}
