// Stand-in for the ArcGIS Runtime SDK's GeoView: a view that shows a geographic area, with graphics overlays
// and listeners. The runtime's native renderer can't be had here, so nothing is drawn; the view keeps its
// viewpoint (a Web Mercator centre and a scale, at the runtime's 96 density-independent pixels per inch), from
// which MapView maps between screen and map points, and tells its listeners when the viewpoint changes and
// when it has (nothing more to) draw.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.concurrent.c;
import com.esri.arcgisruntime.mapping.Viewpoint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class GeoView extends FrameLayout {

  private static final double METERS_PER_INCH = 0.0254;
  private static final double DIPS_PER_INCH = 96.0;

  private final List<GraphicsOverlay> mGraphicsOverlays = new CopyOnWriteArrayList<>();
  private final List<DrawStatusChangedListener> mDrawStatusChangedListeners = new CopyOnWriteArrayList<>();
  private final List<ViewpointChangedListener> mViewpointChangedListeners = new CopyOnWriteArrayList<>();
  private final Handler mMainHandler = new Handler(Looper.getMainLooper());

  /** The centre in Web Mercator; null until a viewpoint is set. */
  private Point mCenter;
  private double mScale;

  GeoView(Context context) {
    super(context);
  }

  public List<GraphicsOverlay> getGraphicsOverlays() {
    return mGraphicsOverlays;
  }

  public void addDrawStatusChangedListener(DrawStatusChangedListener listener) {
    mDrawStatusChangedListeners.add(listener);
  }

  public void addViewpointChangedListener(ViewpointChangedListener listener) {
    mViewpointChangedListeners.add(listener);
  }

  public void setViewpoint(Viewpoint viewpoint) {
    setCenterAndScale(toWebMercator(viewpoint.getTargetGeometry()), viewpoint.getTargetScale());
  }

  public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
    setViewpoint(viewpoint);
    return completed();
  }

  /**
   * Centres the geometry's extent and, once the view has a size, scales it to fit inside the padding (dp).
   */
  public ListenableFuture<Boolean> setViewpointGeometryAsync(Geometry geometry, double padding) {
    Envelope extent = geometry.getExtent();
    Point min = toWebMercator(new Point(extent.getXMin(), extent.getYMin(), extent.getSpatialReference()));
    Point max = toWebMercator(new Point(extent.getXMax(), extent.getYMax(), extent.getSpatialReference()));
    Point center = new Point((min.getX() + max.getX()) / 2, (min.getY() + max.getY()) / 2,
        SpatialReferences.getWebMercator());
    float density = getResources().getDisplayMetrics().density;
    double width = getWidth() - 2 * padding * density;
    double height = getHeight() - 2 * padding * density;
    double scale = mScale;
    if (width > 0 && height > 0) {
      double metersPerPixel = Math.max((max.getX() - min.getX()) / width, (max.getY() - min.getY()) / height);
      scale = metersPerPixel * density * DIPS_PER_INCH / METERS_PER_INCH;
    }
    setCenterAndScale(center, scale);
    return completed();
  }

  /** Map metres per screen pixel at the current scale, or 0 while there is no viewpoint. */
  double metersPerPixel() {
    if (mCenter == null || mScale <= 0) {
      return 0;
    }
    return mScale * METERS_PER_INCH / (DIPS_PER_INCH * getResources().getDisplayMetrics().density);
  }

  Point getCenter() {
    return mCenter;
  }

  void dispose() {
    mGraphicsOverlays.clear();
    mDrawStatusChangedListeners.clear();
    mViewpointChangedListeners.clear();
  }

  /** The stand-in draws nothing, so a draw is complete as soon as it is asked for. */
  void drawn() {
    DrawStatusChangedEvent event = new DrawStatusChangedEvent(this);
    for (DrawStatusChangedListener listener : mDrawStatusChangedListeners) {
      mMainHandler.post(() -> listener.drawStatusChanged(event));
    }
  }

  private void setCenterAndScale(Point center, double scale) {
    mCenter = center;
    mScale = scale;
    ViewpointChangedEvent event = new ViewpointChangedEvent(this);
    for (ViewpointChangedListener listener : mViewpointChangedListeners) {
      mMainHandler.post(() -> listener.viewpointChanged(event));
    }
    drawn();
  }

  private static Point toWebMercator(Point point) {
    return (Point) GeometryEngine.project(point, SpatialReferences.getWebMercator());
  }

  private static ListenableFuture<Boolean> completed() {
    c<Boolean> future = new c<>();
    future.complete(true);
    return future;
  }

  /** The thread of the runtime's native renderer, which can't be had here; only its hooks are named. */
  public static final class RenderingThread {

    private RenderingThread() {
    }

    /**
     * A hook the runtime's native renderer calls back through the app's merged lambda classes; the stand-in
     * has no renderer, so nothing happens.
     */
    public static void a(RenderingThread thread) {
    }

    /**
     * A hook the runtime's native renderer calls back through the app's merged lambda classes; the stand-in
     * has no renderer, so nothing happens.
     */
    public static void k(RenderingThread thread) {
    }

    /**
     * A hook the runtime's native renderer calls back through the app's merged lambda classes; the stand-in
     * has no renderer, so nothing happens.
     */
    public static void m(RenderingThread thread) {
    }

    /**
     * A hook the runtime's native renderer calls back through the app's merged lambda classes; the stand-in
     * has no renderer, so nothing happens.
     */
    public static void n(RenderingThread thread) {
    }

    /**
     * A hook the runtime's native renderer calls back through the app's merged lambda classes; the stand-in
     * has no renderer, so nothing happens.
     */
    public static void l(RenderingThread thread, SurfaceTexture surface, int width, int height) {
    }
  }
}
