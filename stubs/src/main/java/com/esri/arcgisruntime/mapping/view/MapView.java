// Stand-in for the ArcGIS Runtime SDK's MapView: the GeoView that shows an ArcGISMap. The runtime's native
// renderer can't be had here, so nothing is drawn; setting a map loads it (see GeoModel), and the view maps
// between screen pixels and Web Mercator points through its viewpoint (see GeoView).
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;

import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.ArcGISMap;

public class MapView extends GeoView {

  private final LocationDisplay mLocationDisplay = new LocationDisplay();
  private ArcGISMap mMap;

  public MapView(Context context) {
    super(context);
  }

  public void setMap(ArcGISMap map) {
    mMap = map;
    if (map != null) {
      map.loadAsync();
    }
    drawn();
  }

  public LocationDisplay getLocationDisplay() {
    return mLocationDisplay;
  }

  /** The area on screen, or null while the view has no viewpoint or no size. */
  public Polygon getVisibleArea() {
    double metersPerPixel = metersPerPixel();
    if (metersPerPixel <= 0 || getWidth() <= 0 || getHeight() <= 0) {
      return null;
    }
    PointCollection corners = new PointCollection(SpatialReferences.getWebMercator());
    corners.add(screenToLocation(new android.graphics.Point(0, 0)));
    corners.add(screenToLocation(new android.graphics.Point(getWidth(), 0)));
    corners.add(screenToLocation(new android.graphics.Point(getWidth(), getHeight())));
    corners.add(screenToLocation(new android.graphics.Point(0, getHeight())));
    return new Polygon(corners);
  }

  public android.graphics.Point locationToScreen(Point mapPoint) {
    double metersPerPixel = metersPerPixel();
    if (metersPerPixel <= 0) {
      return null;
    }
    Point point = (Point) GeometryEngine.project(mapPoint, SpatialReferences.getWebMercator());
    double x = getWidth() / 2.0 + (point.getX() - getCenter().getX()) / metersPerPixel;
    double y = getHeight() / 2.0 - (point.getY() - getCenter().getY()) / metersPerPixel;
    return new android.graphics.Point((int) Math.round(x), (int) Math.round(y));
  }

  public Point screenToLocation(android.graphics.Point screenPoint) {
    double metersPerPixel = metersPerPixel();
    if (metersPerPixel <= 0) {
      return null;
    }
    double x = getCenter().getX() + (screenPoint.x - getWidth() / 2.0) * metersPerPixel;
    double y = getCenter().getY() - (screenPoint.y - getHeight() / 2.0) * metersPerPixel;
    return new Point(x, y, SpatialReferences.getWebMercator());
  }

  /** Nothing renders in the stand-in, so there is nothing to pause. */
  public void pause() {
  }

  /** Nothing renders in the stand-in, so there is nothing to resume. */
  public void resume() {
  }

  /** Lets go of the overlays and listeners; the stand-in holds no native resources. */
  @Override
  public void dispose() {
    super.dispose();
  }
}
