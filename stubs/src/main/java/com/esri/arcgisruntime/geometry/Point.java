// Stand-in for the ArcGIS Runtime SDK's Point: x and y in a spatial reference (for WGS 84, x is the longitude
// and y the latitude).
package com.esri.arcgisruntime.geometry;

public final class Point extends Geometry {

  private final double mX;
  private final double mY;

  public Point(double x, double y, SpatialReference spatialReference) {
    super(spatialReference);
    mX = x;
    mY = y;
  }

  public double getX() {
    return mX;
  }

  public double getY() {
    return mY;
  }

  @Override
  public Envelope getExtent() {
    return new Envelope(mX, mY, mX, mY, getSpatialReference());
  }
}
