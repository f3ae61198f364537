/*
 * Serves two separate jobs through one set of Object fields. buildPath turns a shape appearance
 * model into a closed Path: it builds four corner shapes, places each at its corner of the bounds
 * with a translate-and-rotate matrix, and then joins the corners with straight edges. Any edge
 * that overlaps a corner is diverted into a second path that is unioned in at the end. The
 * remaining methods keep an ordered list of items whose offsets are running sums of their sources'
 * window counts, attach and release listeners on each item's source, and build a Timeline. Because
 * the two jobs cast the same fields to different types, a given set of field values suits only one
 * of them.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.Util;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CornerPathBuilder {

  // The fields are shared by the path-building use and the item-list use of this class,
  // so each method casts them to the type it needs.
  public Object cornerShapes;
  /**
   * In buildPath this is a Matrix[4] of per-corner transforms; in the list methods it is the
   * ordered ArrayList of PendingItem.
   */
  public Object items;
  /**
   * In buildPath this is a Matrix[4] of per-edge transforms; in the list methods it is an
   * IdentityHashMap from period handle to PendingItem.
   */
  public Object activeItems;
  /**
   * In buildPath this is the PointF corner anchor; in the list methods it is a HashMap from item
   * key to PendingItem.
   */
  public Object itemsById;
  /**
   * In buildPath this is the Path that collects overlapping edges; in the list methods it is a
   * HashMap from PendingItem to its ListenerEntry.
   */
  public Object pendingMap;
  /**
   * Holds a rectangle path of the bounds, used in the difference step for overlapping edges.
   */
  public Object edgePath;
  /**
   * In buildPath this is the RenderParams reused for every edge line; in the list methods it is
   * the HashSet of items added while no period was active.
   */
  public Object idleItems;
  /**
   * Serves as a two-float scratch buffer for mapping points through matrices.
   */
  public Object tempPoint;
  public Object tempPoint2;
  /**
   * In buildPath this is the per-edge scratch path; in the list methods it holds the ItemCallback
   * stored by insertItems and read by buildResult.
   */
  public Object clipPath;
  /**
   * Serves as the scratch path for corner intersection tests, and is also passed to prepareSource
   * as the TransferObserver.
   */
  public Object scratchPath;
  /**
   * When false, insertItems attaches no listeners, removeRange skips detaching, and buildPath
   * never diverts edges.
   */
  public boolean enabled;

  public CornerPathBuilder() {
    // Indices 0 to 3 follow buildPath's corner order: top-right, bottom-right, bottom-left,
    // top-left.
    cornerShapes = new RenderParams[4];
    items = new Matrix[4];
    activeItems = new Matrix[4];
    itemsById = new PointF();
    pendingMap = new Path();
    edgePath = new Path();
    idleItems = new RenderParams();
    tempPoint = new float[2];
    tempPoint2 = new float[2];
    clipPath = new Path();
    scratchPath = new Path();
    enabled = true;

    // Each slot gets its own instance, so no two corners share mutable state.
    for (var i = 0; i < 4; i++) {
      ((RenderParams[]) cornerShapes)[i] = new RenderParams();
      ((Matrix[]) items)[i] = new Matrix();
      ((Matrix[]) activeItems)[i] = new Matrix();
    }
  }

  /**
   * Inserts the items at startIndex, gives each an offset, shifts the offsets of later items,
   * registers each item by key and, when enabled, attaches its listeners, then returns the rebuilt
   * Timeline.
   */
  public Timeline insertItems(int startIndex, ArrayList items, ItemCallback callback) {
    var items2 = (ArrayList) this.items;
    // An empty batch leaves the stored callback unchanged and only rebuilds the timeline.
    if (items.isEmpty()) {
      return buildResult();
    } else {
      // The callback is kept in clipPath so that buildResult can pass it to the new ItemTimeline.
      clipPath = callback;

      for (int index = startIndex; index < items.size() + startIndex; index++) {
        var item = (PendingItem) items.get(index - startIndex);
        // The offset is the previous item's offset plus its window count; for example, a previous
        // item at offset 3 with 2 windows puts this item at 5.
        if (index > 0) {
          var previous = (PendingItem) items2.get(index - 1);
          int prevCount =
              previous.source.forwardingTimeline.timeline.getWindowCount() + previous.offset;
          item.offset = prevCount;
          item.removed = false;
          item.pending.clear();
        } else {
          item.offset = 0;
          item.removed = false;
          item.pending.clear();
        }

        int windowCount = item.source.forwardingTimeline.timeline.getWindowCount();

        // Before the item is inserted, every item at or after the insertion point is shifted by
        // its window count, so offsets stay running sums.
        for (int index2 = index; index2 < items2.size(); index2++) {
          PendingItem item2 = (PendingItem) items2.get(index2);
          item2.offset += windowCount;
        }

        items2.add(index, item);
        ((HashMap) itemsById).put(item.key, item);
        if (enabled) {
          attachListeners(item);
          // With no active periods, the item goes into the idle set; otherwise the source is
          // released at once through the entry that attachListeners just stored.
          if (((IdentityHashMap) activeItems).isEmpty()) {
            ((HashSet) idleItems).add(item);
          } else {
            ListenerEntry entry = (ListenerEntry) ((HashMap) pendingMap).get(item);
            if (entry != null) {
              entry.source.releaseSource(entry.listener);
            }
          }
        }
      }

      // buildResult recomputes every offset from zero in any case.
      return buildResult();
    }
  }

  /**
   * Rewinds outputPath and fills it with the closed outline of bounds shaped by appearanceModel at
   * the given interpolation. When cornerSizes is non-null, its four values replace the model's
   * measurers as fixed sizes. When drawableCallback is non-null, copies of each corner's and
   * edge's operations and matrix are stored on its ShapeDrawable.
   */
  public void buildPath(
      ShapeAppearanceModel appearanceModel, float[] cornerSizes, float interpolation, RectF bounds,
      ComposableLambda3 drawableCallback, Path outputPath) {
    var activeMatrices = (Matrix[]) this.activeItems;
    var tempRect = (float[]) this.tempPoint;
    var pathParams = (RenderParams[]) this.cornerShapes;
    var matrices = (Matrix[]) this.items;
    outputPath.rewind();
    Path path = (Path) this.pendingMap;
    path.rewind();
    var edgePathRegion = (Path) this.edgePath;
    edgePathRegion.rewind();
    // Fills the bounds rectangle that is used later in the difference step for edges that overlap
    // a corner.
    edgePathRegion.addRect(bounds, Path.Direction.CW);

    // In the first pass, each corner's shape is built, along with the matrix that places it and
    // the matrix that starts the edge after it.
    for (var edgeIndex = 0; edgeIndex < 4; ++edgeIndex) {
      var tempPoint = (PointF) this.itemsById;
      RectMeasurer edgeTreatment;
      if (cornerSizes == null) {
        edgeTreatment = edgeIndex != 1
            ? (edgeIndex != 2 ? (edgeIndex != 3 ? appearanceModel.edgeTreatment0 :
            appearanceModel.edgeTreatment3) : appearanceModel.edgeTreatment2) :
            appearanceModel.edgeTreatment1;
      } else {
        var size = cornerSizes[edgeIndex];
        // The store-store fence orders the write of size before the measurer is used.
        var fixedMeasurer = new FixedRectMeasurer();
        edgeTreatment = fixedMeasurer;
        fixedMeasurer.size = size;
        VarHandle.storeStoreFence();
      }

      CornerTreatment cornerTreatment;
      switch (edgeIndex) {
        case 1:
          cornerTreatment = appearanceModel.cornerTreatment1;
          break;
        case 2:
          cornerTreatment = appearanceModel.cornerTreatment2;
          break;
        case 3:
          cornerTreatment = appearanceModel.cornerTreatment3;
          break;
        default:
          cornerTreatment = appearanceModel.cornerTreatment0;
      }

      var pathParams2 = pathParams[edgeIndex];
      cornerTreatment.getClass();
      // Each corner is sized by what its measurer reports for bounds.
      cornerTreatment.getCornerPath(pathParams2, interpolation, edgeTreatment.measure(bounds));
      // The rotation steps a quarter turn per corner: index 0 gives 90, 1 gives 180, 2 gives 270,
      // and 3 wraps to 0.
      float scaledSize = (float) ((edgeIndex + 1) % 4) * 90.0F;
      var matrix2 = matrices[edgeIndex];
      matrix2.reset();
      switch (edgeIndex) {
        case 1:
          tempPoint.set(bounds.right, bounds.bottom);
          break;
        case 2:
          tempPoint.set(bounds.left, bounds.bottom);
          break;
        case 3:
          tempPoint.set(bounds.left, bounds.top);
          break;
        default:
          tempPoint.set(bounds.right, bounds.top);
      }

      // Translates to the corner of bounds and then rotates, so a shape built in local coordinates
      // lands at that corner facing the right way.
      matrix2.setTranslate(tempPoint.x, tempPoint.y);
      matrix2.preRotate(scaledSize);
      var outFloats = pathParams[edgeIndex];
      // The corner's end point, mapped into place, anchors the edge matrix for the edge that
      // follows.
      tempRect[0] = outFloats.endX;
      tempRect[1] = outFloats.endY;
      matrix2.mapPoints(tempRect);
      var activeMatrix = activeMatrices[edgeIndex];
      activeMatrix.reset();
      activeMatrix.setTranslate(tempRect[0], tempRect[1]);
      activeMatrix.preRotate(scaledSize);
    }

    // In the second pass, the corners are walked in order, and each one's start point, corner
    // shape and outgoing edge are appended to the outline.
    for (var lastIndex = 0; lastIndex < 4; ++lastIndex) {
      var startShape = pathParams[lastIndex];
      var startMatrix = matrices[lastIndex];
      startShape.getClass();
      // The corner start (0, startY) is mapped through the corner matrix; the first corner opens
      // the contour with moveTo, and the later ones join with lineTo.
      tempRect[0] = 0.0F;
      tempRect[1] = startShape.startY;
      startMatrix.mapPoints(tempRect);
      if (lastIndex == 0) {
        outputPath.moveTo(tempRect[0], tempRect[1]);
      } else {
        outputPath.lineTo(tempRect[0], tempRect[1]);
      }

      pathParams[lastIndex].addToPath(matrices[lastIndex], outputPath);
      if (drawableCallback != null) {
        var outFloats = pathParams[lastIndex];
        var matrix2 = matrices[lastIndex];
        var drawable = (ShapeDrawable) drawableCallback.drawable;
        // Flags 0 to 3 track corners and flags 4 to 7 track edges; each flag is cleared as its
        // slot is refreshed.
        drawable.changedFlags.set(lastIndex, false);
        var cornerPaths = drawable.cornerPaths;
        outFloats.setRadius(outFloats.radius);
        // The matrix and operation list are copied, so later changes to the reused objects leave
        // the stored slot intact.
        var path2 = new Matrix(matrix2);
        cornerPaths[lastIndex] =
            new CornerShapePath(new ArrayList<>((ArrayList) outFloats.operations), path2);
      }

      var tempPath = (Path) clipPath;
      var line = (RenderParams) idleItems;
      // The index wraps, so the last edge runs from corner 3 back to corner 0.
      var nextCorner = (lastIndex + 1) % 4;
      var endMatrix = matrices[lastIndex];
      var endShape = pathParams[lastIndex];
      tempRect[0] = endShape.endX;
      tempRect[1] = endShape.endY;
      endMatrix.mapPoints(tempRect);
      var nextPoint = (float[]) this.tempPoint2;
      var nextShape = pathParams[nextCorner];
      nextShape.getClass();
      nextPoint[0] = 0.0F;
      nextPoint[1] = nextShape.startY;
      matrices[nextCorner].mapPoints(nextPoint);
      // Edge length is the distance from this corner's end to the next corner's start, minus 0.001
      // and never below zero; an end at (10, 0) and a next start at (10, 20) give 19.999.
      var edgeLength = Math.max(
          (float) Math.hypot(tempRect[0] - nextPoint[0], tempRect[1] - nextPoint[1]) - 0.001F, 0.0F);
      var currentShape = pathParams[lastIndex];
      tempRect[0] = currentShape.endX;
      tempRect[1] = currentShape.endY;
      endMatrix.mapPoints(tempRect);
      if (lastIndex != 1 && lastIndex != 3) {
        Math.abs(bounds.centerY() - tempRect[1]);
      } else {
        Math.abs(bounds.centerX() - tempRect[0]);
      }

      // Draws the edge as a straight line of that length in the edge matrix's frame, first into
      // tempPath for the overlap test.
      line.reset(0.0F, 270.0F, 0.0F);
      var innerEdge = lastIndex != 1 ? (lastIndex != 2 ? (lastIndex != 3 ? appearanceModel.innerEdgeTreatment0 : appearanceModel.innerEdgeTreatment3) : appearanceModel.innerEdgeTreatment2) : appearanceModel.innerEdgeTreatment1;
      innerEdge.getClass();
      line.lineTo(edgeLength, 0.0F);
      tempPath.reset();
      line.addToPath(activeMatrices[lastIndex], tempPath);
      // Edges that overlap a corner are collected separately and merged into the output at the end.
      if (!enabled || !cornerIntersects(tempPath, lastIndex) && !cornerIntersects(tempPath, nextCorner)) {
        line.addToPath(activeMatrices[lastIndex], outputPath);
      } else {
        // An overlapping edge is added to the separate path as its own contour, starting at the
        // edge's mapped start point.
        tempPath.op(tempPath, edgePathRegion, Path.Op.DIFFERENCE);
        tempRect[0] = 0.0F;
        tempRect[1] = line.startY;
        activeMatrices[lastIndex].mapPoints(tempRect);
        path.moveTo(tempRect[0], tempRect[1]);
        line.addToPath(activeMatrices[lastIndex], path);
      }

      if (drawableCallback != null) {
        var edgeMatrix = activeMatrices[lastIndex];
        var drawable = (ShapeDrawable) drawableCallback.drawable;
        drawable.changedFlags.set(lastIndex + 4, false);
        var edgePaths = drawable.edgePaths;
        line.setRadius(line.radius);
        var edgeMatrixCopy = new Matrix(edgeMatrix);
        edgePaths[lastIndex] =
            new CornerShapePath(new ArrayList<>((ArrayList) line.operations), edgeMatrixCopy);
      }
    }

    // Both contours are closed, and any collected edges are unioned into the output.
    outputPath.close();
    path.close();
    if (!path.isEmpty()) {
      outputPath.op(path, Path.Op.UNION);
    }
  }

  /**
   * Recomputes every offset as the running sum of earlier window counts (counts 2, 3, 1 give
   * offsets 0, 2, 5) and wraps the list with the stored callback; an empty list yields
   * Timeline.EMPTY.
   */
  public Timeline buildResult() {
    var items = (ArrayList) this.items;
    if (items.isEmpty()) {
      return Timeline.EMPTY;
    } else {
      int offset = 0;

      for (int index = 0; index < items.size(); index++) {
        PendingItem item = (PendingItem) items.get(index);
        item.offset = offset;
        offset += item.source.forwardingTimeline.timeline.getWindowCount();
      }

      return new ItemTimeline(items, (ItemCallback) clipPath);
    }
  }

  /**
   * Removes from the idle set every item that has no pending entries, releasing its source through
   * the stored listener entry; items that are still pending stay in the set.
   */
  public void removeIdle() {
    Iterator iterator = ((HashSet) idleItems).iterator();

    while (iterator.hasNext()) {
      PendingItem item = (PendingItem) iterator.next();
      if (item.pending.isEmpty()) {
        ListenerEntry entry = (ListenerEntry) ((HashMap) pendingMap).get(item);
        if (entry != null) {
          entry.source.releaseSource(entry.listener);
        }

        // Removing through the iterator keeps the ongoing iteration valid.
        iterator.remove();
      }
    }
  }

  /**
   * Detaches an item only once it is marked removed and has no pending entries: the entry leaves
   * the map, its three listeners come off the source, and the item leaves the idle set.
   */
  public void removeIfDone(PendingItem item) {
    if (item.removed && item.pending.isEmpty()) {
      ListenerEntry entry = (ListenerEntry) ((HashMap) pendingMap).remove(item);
      // Fails with NullPointerException when the map holds no entry for the item.
      entry.getClass();
      MediaSourceEventForwarder forwarder = entry.forwarder;
      var source = entry.source;
      source.removeSourceListener(entry.listener);
      source.removeEventListener(forwarder);
      source.removeInfoListener(forwarder);
      ((HashSet) idleItems).remove(item);
    }
  }

  /**
   * Tests whether path overlaps corner index as placed by its corner matrix, judging by the bounds
   * of the intersection.
   */
  public boolean cornerIntersects(Path path, int index) {
    var scratch = (Path) scratchPath;
    scratch.reset();
    ((RenderParams[]) cornerShapes)[index].addToPath(((Matrix[]) items)[index], scratch);
    RectF pathBounds = new RectF();
    path.computeBounds(pathBounds, true);
    scratch.computeBounds(pathBounds, true);
    // Overwrites the caller's path with the intersection.
    path.op(scratch, Path.Op.INTERSECT);
    path.computeBounds(pathBounds, true);
    return !pathBounds.isEmpty() || pathBounds.width() > 1.0F && pathBounds.height() > 1.0F;
  }

  /**
   * Creates a listener owned by this builder and a forwarder tied to the item, stores them with
   * the source in the entry map, registers the forwarder on the source's event bus and dispatcher,
   * and then prepares the source.
   */
  public void attachListeners(PendingItem item) {
    var source2 = item.source;
    var listener = new SourceListener();
    listener.owner = this;
    VarHandle.storeStoreFence();
    var forwarder = new MediaSourceEventForwarder();
    forwarder.eventHost = this;
    forwarder.periodTracker = item;
    VarHandle.storeStoreFence();
    HashMap map = (HashMap) pendingMap;
    ListenerEntry entry = new ListenerEntry();
    entry.source = source2;
    entry.listener = listener;
    entry.forwarder = forwarder;
    VarHandle.storeStoreFence();
    // Stored before the source is prepared, because insertItems, removeIdle and removeIfDone look
    // the entry up by item.
    map.put(item, entry);
    int defaultValue = Util.SDK_INT;
    // Uses the calling thread's looper when it has one and falls back to the main looper
    // otherwise, which decides the thread on which forwarded events arrive.
    Looper looper = Looper.myLooper();
    if (looper == null) {
      looper = Looper.getMainLooper();
    }

    var handler = new Handler(looper, null);
    source2.getClass();
    source2.eventBus.getClass();

    var listener3 = new HandlerListener();
    listener3.handler = handler;
    listener3.target = forwarder;
    ((CopyOnWriteArrayList) source2.eventBus.listeners).add(listener3);

    looper = Looper.myLooper();
    if (looper == null) {
      looper = Looper.getMainLooper();
    }

    handler = new Handler(looper, null);
    source2.dispatcher.getClass();

    var listener2 = new DispatcherListener();
    listener2.handler = handler;
    listener2.target = forwarder;
    source2.dispatcher.listeners.add(listener2);

    // scratchPath and cornerShapes are passed as the observer and identifier arguments.
    source2.prepareSource(listener, (TransferObserver) scratchPath, (PlayerIdentifier) cornerShapes);
  }

  /**
   * Releases one period: it removes the period's item from the active map, releases the period on
   * the item's source, drops the period id from the item's pending set, then runs the idle and
   * removal checks.
   */
  public void detachItem(ItemHandle period) {
    IdentityHashMap map = (IdentityHashMap) activeItems;
    PendingItem item = (PendingItem) map.remove(period);
    // Throws NullPointerException if the period was not in the active map.
    item.getClass();
    item.source.releasePeriod(period);
    item.pending.remove(((PeriodHandle) period).id);
    // The idle sweep runs only while other periods remain active.
    if (!map.isEmpty()) {
      removeIdle();
    }

    removeIfDone(item);
  }

  /**
   * Removes the items from fromIndex up to, but not including, toIndex. It works from the end, so
   * the indices still to be removed stay valid.
   */
  public void removeRange(int fromIndex, int toIndex) {
    ArrayList items = (ArrayList) this.items;
    for (int toIndex2 = toIndex - 1; toIndex2 >= fromIndex; --toIndex2) {
      PendingItem item = (PendingItem) items.remove(toIndex2);
      ((HashMap) itemsById).remove(item.key);
      // If a removed item has 3 windows, every later item's offset drops by 3.
      var offsetDelta =
          -item.source.forwardingTimeline.timeline.getWindowCount();

      for (int index = toIndex2; index < items.size(); index++) {
        PendingItem item2 = (PendingItem) items.get(index);
        item2.offset += offsetDelta;
      }

      // Marked removed so that removeIfDone detaches it now, or later through detachItem once its
      // pending entries are gone.
      item.removed = true;
      if (enabled) {
        removeIfDone(item);
      }
    }
  }

  /**
   * Leaves every field null and enabled false.
   */
  public CornerPathBuilder(int internal) {
  }
}
