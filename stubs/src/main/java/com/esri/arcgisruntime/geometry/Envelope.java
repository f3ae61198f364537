// Stand-in for the ArcGIS Runtime SDK's Envelope: an axis-aligned rectangle in a spatial reference.
package com.esri.arcgisruntime.geometry;

public final class Envelope extends Geometry {

  private final double mXMin;
  private final double mYMin;
  private final double mXMax;
  private final double mYMax;

  public Envelope(double x1, double y1, double x2, double y2, SpatialReference spatialReference) {
    super(spatialReference);
    mXMin = Math.min(x1, x2);
    mYMin = Math.min(y1, y2);
    mXMax = Math.max(x1, x2);
    mYMax = Math.max(y1, y2);
  }

  public double getXMin() {
    return mXMin;
  }

  public double getYMin() {
    return mYMin;
  }

  public double getXMax() {
    return mXMax;
  }

  public double getYMax() {
    return mYMax;
  }

  public Point getCenter() {
    return new Point((mXMin + mXMax) / 2, (mYMin + mYMax) / 2, getSpatialReference());
  }

  @Override
  public Envelope getExtent() {
    return this;
  }
}
