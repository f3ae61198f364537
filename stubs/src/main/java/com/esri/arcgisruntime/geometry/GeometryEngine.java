// Stand-in for the ArcGIS Runtime SDK's GeometryEngine: the runtime's native projection engine can't be had
// here, so project converts points between the two systems of SpatialReferences (WGS 84 and spherical Web
// Mercator) with the closed-form formulas; other geometries are not projected by this stand-in.
package com.esri.arcgisruntime.geometry;

public final class GeometryEngine {

  private static final double EARTH_RADIUS = 6378137.0;
  private static final int WGS84 = 4326;
  private static final int WEB_MERCATOR = 3857;

  private GeometryEngine() {
  }

  public static Geometry project(Geometry geometry, SpatialReference spatialReference) {
    SpatialReference from = geometry.getSpatialReference();
    if (from == null || spatialReference == null || from.getWkid() == spatialReference.getWkid()) {
      return geometry;
    }
    if (!(geometry instanceof Point)) {
      throw new UnsupportedOperationException("the stand-in projects points only");
    }
    Point point = (Point) geometry;
    if (from.getWkid() == WGS84 && spatialReference.getWkid() == WEB_MERCATOR) {
      double x = Math.toRadians(point.getX()) * EARTH_RADIUS;
      double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(point.getY()) / 2)) * EARTH_RADIUS;
      return new Point(x, y, spatialReference);
    }
    if (from.getWkid() == WEB_MERCATOR && spatialReference.getWkid() == WGS84) {
      double longitude = Math.toDegrees(point.getX() / EARTH_RADIUS);
      double latitude = Math.toDegrees(2 * Math.atan(Math.exp(point.getY() / EARTH_RADIUS)) - Math.PI / 2);
      return new Point(longitude, latitude, spatialReference);
    }
    throw new UnsupportedOperationException("the stand-in projects between WGS 84 and Web Mercator only");
  }
}
