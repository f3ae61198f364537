/*
 * Sketch tool for a single point held in a PointBuilder. A tap on an empty builder adds the point;
 * a later tap moves it to the tapped location, in both cases through editor commands. A drag moves
 * the selected handle's graphic, and the drag end commits a MoveVertexCommand. refreshGraphics
 * always rebuilds exactly one graphic.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.mapping.view.Graphic;

public final class PointSketchTool extends AbstractSketchTool {

  public PointSketchTool(SketchContext context, SketchContext2 context2) {
    super(context, context2);
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.POINT;
  }

  @Override
  public void onTap(double x, double y) {
    Point location = toPoint(x, y);
    PointBuilder pointBuilder = (PointBuilder) geometry;
    // An empty builder gets its first vertex at part 0, index 0; otherwise the current point is
    // passed as the old location and moved to the tap.
    if (pointBuilder.isEmpty()) {
      context.execute(new SketchEditor.AddVertexCommand(this, 0, 0, location));
    } else {
      context.execute(new SketchEditor.MoveVertexCommand(this, 0, 0, pointBuilder.toGeometry(), 0, location));
    }
  }

  @Override
  public boolean onDrag(double x, double y) {
    if (hasHandle()) {
      Point location = toPoint(x, y);
      getSelectedGraphic().setGeometry(location);
    }
    // Returns true whether or not a handle is held, unlike the multipoint tool, which returns
    // false without a handle.
    return true;
  }

  @Override
  public void onDragEnd(double x, double y) {
    if (hasHandle()) {
      Point location = toPoint(x, y);
      if (sketchHandle != null) {
        // The vertex is always moved from index 0, while the new index comes from the handle. The
        // current point, taken from the builder before the change, is handed over as the old
        // location.
        context.execute(
          new SketchEditor.MoveVertexCommand(
            this,
            sketchHandle.getPartIndex(),
            0,
            ((PointBuilder) geometry).toGeometry(),
            sketchHandle.getVertexIndex(),
            location
          )
        );
        sketchHandle.setSelected(true);
      }
    }
  }

  @Override
  public void onTouchUp(double x, double y) {
    if (sketchHandle != null) {
      sketchHandle.setSelected(false);
    }
  }

  @Override
  public void refreshGraphics() {
    graphicsOverlay.getGraphics().clear();
    PointBuilder pointBuilder = (PointBuilder) geometry;
    graphics.clear();
    // Part, point and vertex indices are all 0 because the geometry has a single point.
    Graphic graphic = createGraphic(pointBuilder.toGeometry(), 0, 0, 0);
    graphics.add(graphic);
  }
}
