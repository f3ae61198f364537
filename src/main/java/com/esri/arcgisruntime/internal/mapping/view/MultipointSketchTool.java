/*
 * Sketch tool for multipoint geometries, working on a MultipointBuilder held in the inherited
 * geometry field. A tap with no handle selected appends a point to part 0 through an
 * AddVertexCommand. A drag moves only the selected handle's graphic, and the drag end commits the
 * move as a MoveVertexCommand. refreshGraphics rebuilds one graphic per point.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;

public final class MultipointSketchTool extends AbstractSketchTool {

  public MultipointSketchTool(SketchContext context, SketchContext2 context2) {
    super(context, context2);
  }

  @Override
  public GeometryType getGeometryType() {
    return com.esri.arcgisruntime.geometry.GeometryType.MULTIPOINT;
  }

  @Override
  public void onTap(double x, double y) {
    MultipointBuilder geometryBuilder = (MultipointBuilder) geometry;
    Point location = toPoint(x, y);
    // The new point's index is the current point count, so it goes at the end; with 3 points the
    // new vertex gets index 3.
    int vertexIndex = geometryBuilder.getPoints().size();

    // When a handle is selected, a tap relocates that vertex through updateVertex instead of
    // adding one.
    if (sketchHandle != null) {
      updateVertex(location);
    } else {
      context.execute(new SketchEditor.AddVertexCommand(this, 0, vertexIndex, location));
    }
  }

  @Override
  public boolean onDrag(double x, double y) {
    boolean result;
    // The assignment inside the condition makes the return value report whether a handle was being
    // dragged.
    if (result = hasHandle()) {
      Point location = toPoint(x, y);
      // Only the graphic moves during the drag; the builder keeps the old point until onDragEnd
      // issues the command.
      getSelectedGraphic().setGeometry(location);
    }

    return result;
  }

  @Override
  public void onDragEnd(double x, double y) {
    if (hasHandle()) {
      Point location = toPoint(x, y);
      // The old position is read from the builder before the command runs, so the command receives
      // both the old and new locations.
      Point oldLocation = ((MultipointBuilder) geometry).getPoints().get(sketchHandle.getVertexIndex());
      context.execute(new SketchEditor.MoveVertexCommand(this, sketchHandle.getPartIndex(), sketchHandle.getVertexIndex(), oldLocation,
          sketchHandle.getVertexIndex(), location));
    }
    // The handle is marked selected after every drag end, even when no move was committed.
    if (sketchHandle != null) {
      sketchHandle.setSelected(true);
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
    MultipointBuilder multipointBuilder = (MultipointBuilder) geometry;
    graphics.clear();
    // i and vertexIndex advance together, so both equal the point's position; every graphic is
    // created for part 0.
    for (int i = 0, vertexIndex = 0, size = multipointBuilder.getPoints().size(); i < size; i++, vertexIndex++) {
      Point point = multipointBuilder.getPoints().get(i);
      Graphic graphic = createGraphic(point, 0, i, vertexIndex);
      graphics.add(graphic);
    }
  }
}
