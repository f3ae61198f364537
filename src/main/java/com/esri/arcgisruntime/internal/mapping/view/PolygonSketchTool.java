/*
 * Sketch tool for polygons that adds rectangle drawing on top of the shared multipart behaviour.
 * hitTestAsync runs hitTestPart on a background executor. hitTestPart first looks for sketch
 * graphics near the screen point; when none is hit and overlay testing is requested, it either
 * adds a vertex through onTap or turns a two-point part into a rectangle. Part replacements are
 * recorded as PolygonEditCommand objects, which swap a whole part and keep the previous polygon
 * for undo. Both paths read the part under the current sketchHandle.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.internal.concurrent.CancellableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExecutorProvider;
import com.esri.arcgisruntime.internal.util.CommandHistory;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class PolygonSketchTool extends MultipartSketchTools.MultipartSketchTool {

  public PolygonSketchTool(SketchContext context, SketchContext2 context2) {
    super(context, context2);
  }

  @Override
  public ListenableFuture hitTestAsync(double x, double y, boolean hittestOverlays) {
    double[] screenPoint = {x, y};
    // The returned future is handed back at once; the identify call and any edits run on the
    // executor thread.
    CancellableFuture future = new CancellableFuture(() -> hitTestPart(screenPoint, x, y, hittestOverlays));
    ExecutorProvider.getExecutor().execute(future);
    return future;
  }

  @Override
  public boolean handleShortPart() {
    MultipartBuilder multipartBuilder = (MultipartBuilder) geometry;
    Part part = multipartBuilder.getParts().get(sketchHandle.getPartIndex());
    int vertexIndex = sketchHandle.getVertexIndex();
    PolygonBuilder geometryBuilder = new PolygonBuilder(sketchContext.getSpatialReference());
    int pointCount = part.getPointCount();
    // Parts of two or four points are rebuilt from their first points
    if (pointCount > 4 || pointCount == 3 || pointCount < 2) {
      return super.handleShortPart();
    } else if (vertexIndex <= 1) {
      geometryBuilder.addPoint(part.getPoint(vertexIndex == 1 ? 0 : 1));
    } else if (vertexIndex <= 3) {
      geometryBuilder.addPoint(part.getPoint(0));
      geometryBuilder.addPoint(part.getPoint(1));
    }

    // The shortened geometry replaces the part through a command that also holds the full current
    // polygon.
    context.execute(new PolygonEditCommand(this, sketchHandle.getPartIndex(), geometryBuilder.toGeometry(), (Polygon) geometry.toGeometry()));
    return true;
  }

  @Override
  public Graphic createSegmentGraphic(Point oldLocation, Point location, int partIndex,
                                 int vertexIndex) {
    MultipartBuilder multipartBuilder = (MultipartBuilder) geometry;
    int partSize = multipartBuilder.getParts().get(partIndex).getPointCount();
    // A part with fewer than three points gets no segment graphic, so callers receive null.
    if (partSize < 3) {
      return null;
    }
    return super.createSegmentGraphic(oldLocation, location, partIndex, vertexIndex);
  }

  private SketchEditor.IdentifyResult hitTestPart(double[] screenPoint, double x, double y, boolean hittestOverlays) throws InterruptedException, ExecutionException {
    // Graphics within a tolerance of 10.0 around the screen point are identified, and the calling
    // thread blocks on get() until the result arrives.
    IdentifyGraphicsOverlayResult graphicsResult = (IdentifyGraphicsOverlayResult) sketchContext.identifyGraphicsOverlay(graphicsOverlay,
        screenPoint, 10.0, false).get();

    List<Graphic> graphics = graphicsResult.getGraphics();

    SketchEditor.IdentifyResult result = null;

    if (graphics.size() > 0) {
      result = hitTestGraphics(graphics, new double[] {x, y});
    }

    if (result == null && hittestOverlays) {
      // On an empty geometry the tap simply adds the first vertex and the result stays null.
      if (geometry.isEmpty()) {
        onTap(x, y);
        return result;
      }

      MultipartBuilder multipartBuilder = (MultipartBuilder) geometry;
      // Requires a selected sketch handle, because its part index chooses which part's point count
      // decides the action.
      Part part = multipartBuilder.getParts().get(sketchHandle.getPartIndex());
      int pointCount = part.getPointCount();
      if (pointCount == 1) {
        onTap(x, y);
      } else if (pointCount == 2) {
        // A part with two points becomes a rectangle spanned up to the tapped location
        Part geometryPart = multipartBuilder.getParts().get(sketchHandle.getPartIndex());
        Point startPoint = geometryPart.getStartPoint();
        Point endPoint = geometryPart.getEndPoint();
        // This local geometry hides the field; the next line uses this.geometry so the command
        // receives the polygon as it was before the rectangle.
        Polygon geometry = buildRectangle(startPoint, endPoint, x, y);
        context.execute(new PolygonEditCommand(this, sketchHandle.getPartIndex(), geometry, (Polygon) this.geometry.toGeometry()));
      } else {
        onTap(x, y);
      }
    }

    // Null whenever no sketch graphic was hit, including every branch that edited the geometry.
    return result;
  }

  // Builds a rectangle whose first edge lies along the line from start towards end and whose corner
  // opposite start is at the given location
  private Polygon buildRectangle(Point start, Point end, double x, double y) {
    double[] startCoords = sketchContext.toCoordinates(start);
    double startX = startCoords[0];
    double startY = startCoords[1];

    double[] endCoords = sketchContext.toCoordinates(end);
    double endX = endCoords[0];
    double endY = endCoords[1];
    return createRotatedRectangle(startX, startY, endX, endY, x, y);
  }

  /**
   * Worked example: start (0,0), end (10,0) and tap (5,3) give an angle of π. The tap rotates to
   * (-5,-3) and the corners to (-5,0), (-5,-3) and (0,-3). Rotated back, the ring is (0,0), (5,0),
   * (5,3), (0,3). The end point sets only the direction; the edge length comes from the tap.
   */
  private Polygon createRotatedRectangle(double startX, double startY, double endX, double endY, double x, double y) {
    // First we calculate how to rotate the rectangle to the right angle
    double angle = Math.atan2(startY - endY, startX - endX);
    double[] rotatedYZ = rotatePoint(-angle, new double[]{x, y}, new double[]{startX, startY});

    PolygonBuilder polygonBuilder = new PolygonBuilder(sketchContext.getSpatialReference());
    double[] actualStart = new double[] {startX, startY};
    // The actual end for the rotated rectangle
    double[] actualEnd = new double[] {rotatedYZ[0], startY};
    // Other two free corners
    double[] rotatedY = new double[] {rotatedYZ[0], rotatedYZ[1]};
    double[] rotatedZ = new double[] {startX, rotatedYZ[1]};

    // Rotates the final rectangle back to correct position
    actualEnd = rotatePoint(angle, actualEnd, actualStart);
    rotatedY = rotatePoint(angle, rotatedY, actualStart);
    rotatedZ = rotatePoint(angle, rotatedZ, actualStart);
    polygonBuilder.addPoint(sketchContext.toPoint(actualStart));
    polygonBuilder.addPoint(sketchContext.toPoint(actualEnd));
    polygonBuilder.addPoint(sketchContext.toPoint(rotatedY));
    polygonBuilder.addPoint(sketchContext.toPoint(rotatedZ));

    return polygonBuilder.toGeometry();
  }

  /**
   * Rotates counter-clockwise by angle radians about origin; rotating (1,0) by π/2 about (0,0)
   * gives (0,1), up to rounding.
   */
  private double[] rotatePoint(double angle, double[] point, double[] origin) {
    double x = point[0] - origin[0];
    double y = point[1] - origin[1];

    return new double[]{
        Math.cos(angle) * x - Math.sin(angle) * y + origin[0],
        Math.sin(angle) * x + Math.cos(angle) * y + origin[1]
    };
  }

  /**
   * Replaces one part of the sketch polygon with the points of a given polygon and restores a
   * saved polygon on undo.
   */
  public static final class PolygonEditCommand implements CommandHistory.EditCommand {

    private final SketchEditor mSketchTool;
    private final int mPartIndex;
    private final Polygon mRectangle;
    private final Polygon mOld;

    public PolygonEditCommand(SketchEditor sketchTool, int partIndex, Polygon rectangle, Polygon oldPolygon) {
      mSketchTool = sketchTool;
      mPartIndex = partIndex;
      mRectangle = rectangle;
      mOld = oldPolygon;
    }

    @Override
    public void redo() {
      Part geometryPart = ((MultipartBuilder) mSketchTool.geometry).getParts().get(mPartIndex);
      geometryPart.clear();
      // getPartsAsPoints yields the points of every part of the replacement, and all of them go
      // into the single target part.
      for (Point point : mRectangle.getParts().getPartsAsPoints()) {
        geometryPart.addPoint(point);
      }

      mSketchTool.refreshGraphics();
      mSketchTool.refreshHandles();
      // Vertex 2 is selected after the replacement, which is the corner opposite the start in a
      // four-point rectangle.
      mSketchTool.selectHandle(mPartIndex, 2);
    }

    @Override
    public void undo() {
      mSketchTool.restoreGeometry(mOld);
      mSketchTool.refreshGraphics();
      mSketchTool.refreshHandles();
      int pointCount = ((MultipartBuilder) mSketchTool.geometry).getParts().get(mPartIndex).getPointCount();
      // A restored four-point part gets vertex 2 selected as in redo; any other size selects its
      // last vertex, so an empty part would request index -1.
      if (pointCount == 4) {
        mSketchTool.selectHandle(mPartIndex, 2);
      } else {
        mSketchTool.selectHandle(mPartIndex, pointCount - 1);
      }
    }
  }

}
