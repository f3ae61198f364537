/*
 * Lets the user sketch and move the parts of a multipart polyline or polygon from pointer events.
 * A pointer down records the screen position, and for mouse input it identifies graphics near the
 * pointer to pick a part to drag. Pointer moves then either drag a preview copy of that part or,
 * after re-sketching the current part once per gesture, pass each map point to a(...). A pointer
 * up applies the drag or drops an empty part, then hands a geometry record to c.a. After each
 * edit, u() rebuilds every overlay graphic from the builder held in d, keyed to parts by the
 * PART_INDEX attribute.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import unnamed.ThrowHelper;

/**
 * Sketch tool that can edit multipart polyline or polygon geometries.
 */
public abstract class f extends A {

    /**
     * Attribute key put on outline and closing-edge graphics so that an identified graphic can be
     * traced back to its part index.
     */
    private static final String PART_INDEX = "PART_INDEX";

    /**
     * Outlines draw at 100, above the polygon fill (0) and below the move preview (500).
     */
    private static final int SYMBOL_Z_INDEX = 100;
    private static final int SYMBOL_POLYGON_Z_INDEX = 0;
    /**
     * Screen tolerance passed to the identify call in e(); f() passes the literal 10, which is the
     * same value.
     */
    private static final int MOVING_THRESHOLD = 10;
    private static final int HANDLE_MOVE_Z_INDEX = 500;

    private MultipartBuilder mMoveMultipartBuilder;
    private Graphic mMovePartGraphic;

    /**
     * Stays -1 until v() assigns a part index, and is not reset on pointer up, so the next drag
     * re-sketches the same part.
     */
    private int mCurrentPartIndex = -1;
    private double mLastPointerDownX;
    private double mLastPointerDownY;
    /**
     * Cleared on every pointer down so that v() runs only on the first move of a gesture.
     */
    private boolean mCheckGeometryPart;

    /**
     * Set only from the identify listener in e(), and cleared on pointer up or when c(x, y) finds
     * the geometry empty.
     */
    private boolean mIsMovingPart;
    private Point mMovePartStartPoint;
    private Point mMovePartLastPoint;

    public f(p sketchContext, y sketchContext2) {
        super(sketchContext, sketchContext2);
    }

    @Override
    public void u() {

        // Clearing the overlay also removes the move preview graphic, which is why b(x, y) adds it
        // back when a move starts.
        MultipartBuilder mb = (MultipartBuilder) d;

        // Remove all the graphics from the overlay.
        b_3.getGraphics().clear();
        f_2.clear();
        i_2.clear();

        // Create a new graphics to render and add the geometry and symbology
        if (h != null && g() == GeometryType.POLYGON) {
            h.setSymbol(c.l().d());
            h.setGeometry(mb.toGeometry());
            b_3.getGraphics().add(h);
        }

        for (int i = 0; i < mb.getParts().size(); i++) {
            Part part = mb.getParts().get(i);
            Graphic outlineGraphic = new Graphic();
            outlineGraphic.setSymbol(c.l().e());
            // Each part is copied into its own one-part polyline so that it can be drawn and
            // identified on its own.
            PolylineBuilder plb = new PolylineBuilder(mb.getSpatialReference());
            plb.addPart(part);
            outlineGraphic.setGeometry(plb.toGeometry());
            outlineGraphic.setZIndex(SYMBOL_Z_INDEX);
            outlineGraphic.getAttributes().put(PART_INDEX, i);
            b_3.getGraphics().add(outlineGraphic);
            f_2.add(outlineGraphic);

            if (g() == GeometryType.POLYGON) {
                // Render the closing edge between the first and last point in a polygon part
                Point startPoint = part.getStartPoint();
                Point endPoint = part.getEndPoint();

                PolylineBuilder plClosingEdgeB = new PolylineBuilder(mb.getSpatialReference());

                // The closing edge is drawn only for parts with more than two points. For a
                // triangle (3 points) this adds the end-to-start segment, while a two-point part
                // gets no closing edge because its outline already joins both points.
                if (part.getPointCount() > 2) {
                    plClosingEdgeB.addPart();
                    plClosingEdgeB.getParts().get(0).addPoint(startPoint);
                    plClosingEdgeB.getParts().get(0).addPoint(endPoint);

                    Graphic extraGraphic = h();
                    // The closing edge carries the part index too, so tapping it selects the same
                    // part as tapping the outline.
                    extraGraphic.getAttributes().put(PART_INDEX, i);
                    extraGraphic.setGeometry(plClosingEdgeB.toGeometry());
                    b_3.getGraphics().add(extraGraphic);
                    i_2.add(extraGraphic);
                }
            }
        }
    }

    @Override
    public boolean b(double screenX, double screenY, A.g inputMode) {
        j = true;
        // Resetting here makes the next move call v() again for this new gesture.
        mCheckGeometryPart = false;
        mLastPointerDownX = screenX;
        mLastPointerDownY = screenY;
        if (inputMode == A.g.MOUSE) {
            // Only mouse input starts the identify at pointer down; other input modes just record
            // the position.
            return e(screenX, screenY, inputMode);
        }
        return true;
    }

    @Override
    public boolean c(double screenX, double screenY, A.g inputMode) {

        // A move to the exact position last recorded is not consumed and changes nothing.
        if (screenX == mLastPointerDownX && screenY == mLastPointerDownY) {
            return false;
        }

        mLastPointerDownX = screenX;
        mLastPointerDownY = screenY;

        // A null map point, for example when the screen point cannot be converted, ends the event
        // unconsumed.
        Point point = a(screenX, screenY);

        if (point == null) {
            return false;
        }

        if (mIsMovingPart) {
            c(screenX, screenY);
        } else {
            if (!mCheckGeometryPart) {
                v();
                // only do this once per pointer-down.
                mCheckGeometryPart = true;
            }

            // After the new point is added the graphics are rebuilt and e() is called, so the
            // display tracks every drag step.
            a(mCurrentPartIndex, -1, point);
            u();
            e();
        }
        return true;
    }

    @Override
    public boolean d(double screenX, double screenY, A.g inputMode) {
        // Without a current part or a part move there is nothing to finish, so the up event is not
        // consumed.
        if (mCurrentPartIndex < 0 && !mIsMovingPart) {
            return false;
        }

        Point point = a(screenX, screenY);

        Geometry startPartGeometry = null;

        if (mIsMovingPart) {
            // apply the move operation to the selected part.
            startPartGeometry = d.toGeometry();

            // If the release point has no map location, the last drag point is used so that the
            // translation still matches the preview.
            if (point == null) {
                point = mMovePartLastPoint;
            }
            // The translation is measured from where the drag began, not from the last step. For
            // example, a start of (5, 5) and a release at (8, 9) give (3, 4), which a(e_2, 3, 4)
            // receives.
            double translateX = point.getX() - mMovePartStartPoint.getX();
            double translateY = point.getY() - mMovePartStartPoint.getY();

            a(e_2, translateX, translateY);

            if (mMoveMultipartBuilder != null) {
                mMoveMultipartBuilder.getParts().clear();
            }
            mMovePartGraphic.setGeometry(null);
        } else {
            // close current part.
            MultipartBuilder mb = (MultipartBuilder) d;
            // The current part index is used as given, so the builder must still contain that part
            // when it is not empty.
            if (!mb.isEmpty()) {
                Part part = mb.getParts().get(mCurrentPartIndex);
                // Delete the part if it has no vertices
                if (part.getPointCount() < 1) {
                    mb.getParts().remove(part);
                }
            }
        }

        Geometry endPartGeometry = d.toGeometry();
        if (mIsMovingPart) {
            // A drag records both the before and after geometry, while closing a part records only
            // the result.
            c.a(new A.h(this, startPartGeometry, endPartGeometry));
        } else {
            c.a(new A.c(this, endPartGeometry));
        }
        // Clearing the selected index and the move flag means the next gesture starts with no part
        // selected.
        e_2 = -1;
        mIsMovingPart = false;
        j = false;
        return true;
    }

    @Override
    public ListenableFuture a(double screenX, double screenY, A.g inputMode) {
        return f(screenX, screenY, inputMode);
    }

    @Override
    public boolean e(final double screenX, final double screenY, A.g inputMode) {
        // The identify runs asynchronously, so mIsMovingPart is set only when the listener runs,
        // and true is returned at once.
        final ListenableFuture future = a.a(b_3, new double[]{screenX, screenY}, MOVING_THRESHOLD, false);
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Graphic> graphics = ((IdentifyGraphicsOverlayResult) future.get()).getGraphics();
                    // The first graphic that a(graphic) accepts starts the move, and the rest are
                    // ignored.
                    for (Graphic graphic : graphics) {
                        boolean found = a(graphic);
                        if (found) {
                            mIsMovingPart = true;
                            break;
                        }
                    }
                    if (mIsMovingPart) {
                        b(screenX, screenY);
                    }
                } catch (InterruptedException | ExecutionException e) {
                    ThrowHelper.throwRuntime(e);
                }
            }
        });
        return true;
    }

    @Override
    public Graphic a(SketchVertex vertex) {
        // Returns a graphic built at coordinates 0, 0 whatever vertex is passed.
        return new Graphic(0.0, 0.0);
    }

    @Override
    public boolean b(F handle) {
        return false;
    }

    private boolean a(Graphic graphic) {
        // When l() is false no graphic is accepted, so no part move can start.
        if (!l()) {
            return false;
        }

        if (q()) {
            // With q() true the tool does not change the selection and only accepts hits while e_2
            // already holds a part index.
            if (e_2 >= 0) {
                // A part is already selected: accept any part or closing-edge graphic.
                if (f_2.contains(graphic) || i_2.contains(graphic)) {
                    return true;
                }
            }
        } else {
            // Graphics outside the two lists, such as the polygon fill or the move preview, are
            // never accepted.
            if (f_2.contains(graphic) || i_2.contains(graphic)) {
                Integer selectedPartIndex = (Integer) graphic.getAttributes().get(PART_INDEX);
                if (selectedPartIndex != null) {
                    a(selectedPartIndex.intValue());
                }
                return true;
            }
        }
        return false;
    }

    private void b(double screenX, double screenY) {
        Point point = a(screenX, screenY);
        MultipartBuilder mb = (MultipartBuilder) d;

        // With no selected part the move does not start, and the start and last points stay as
        // they were.
        if (e_2 < 0) {
            return;
        }

        // Start and last points are separate copies, because c(x, y) replaces the last point on
        // each step while the start point stays fixed for the final translation.
        mMovePartStartPoint = new Point(point.getX(), point.getY(), point.getSpatialReference());
        mMovePartLastPoint = new Point(point.getX(), point.getY(), point.getSpatialReference());
        if (mMovePartGraphic == null) {
            mMovePartGraphic = new Graphic();
            mMovePartGraphic.setZIndex(HANDLE_MOVE_Z_INDEX);
            mMovePartGraphic.setSymbol(a(g()));
        }

        // The preview graphic and builder are created once and reused for later moves.
        if (mMoveMultipartBuilder == null) {
            mMoveMultipartBuilder = i();
        }

        // The preview builder starts as a full copy of the current geometry, so parts that are not
        // dragged still appear in the preview.
        mMoveMultipartBuilder.replaceGeometry(mb.toGeometry());

        if (!b_3.getGraphics().contains(mMovePartGraphic)) {
            b_3.getGraphics().add(mMovePartGraphic);
        }

        mLastPointerDownX = screenX;
        mLastPointerDownY = screenY;
    }

    private boolean c(double screenX, double screenY) {
        if (!d.isEmpty()) {
            Point point = a(screenX, screenY);
            // Each step moves by the delta since the previous step. For example, a last point of
            // (5, 5) and a pointer at (7, 4) shift every vertex by (2, -1), so (0, 0) becomes (2,
            // -1).
            double translateX = point.getX() - mMovePartLastPoint.getX();
            double translateY = point.getY() - mMovePartLastPoint.getY();

            MultipartBuilder tempMB = i();
            // the temporary builder holds only the translated part.
            Part part = mMoveMultipartBuilder.getParts().get(e_2);
            for (int i = 0; i < part.getPointCount(); i++) {
                // Adding points to an empty builder creates its part 0, and that part then
                // replaces the selected part in the preview builder.
                tempMB.addPoint(new Point(part.getPoint(i).getX() + translateX, part.getPoint(i).getY() + translateY));
            }
            mMoveMultipartBuilder.getParts().set(e_2, tempMB.getParts().get(0));
            mMovePartGraphic.setGeometry(mMoveMultipartBuilder.toGeometry());
            mMovePartLastPoint = point;
        } else {
            mIsMovingPart = false;
        }
        return true;
    }

    /**
     * Runs the identify on a background executor and returns a future that completes with the
     * result a(...) builds from the hit graphics and the screen point.
     */
    private ListenableFuture f(final double x, final double y, A.g mode) {
        // Create the future
        com.esri.arcgisruntime.internal.concurrent.c identifyFuture = new com.esri.arcgisruntime.internal.concurrent.c(new Callable<A.f>() {
            @Override
            public A.f call() throws InterruptedException, ExecutionException {
                double[] screenPointX = {x, y};
                // Identify the graphics at the tapped location
                IdentifyGraphicsOverlayResult result = (IdentifyGraphicsOverlayResult) a.a(b_3, screenPointX, 10, false).get();
                // Build the identify result from the graphics (if any)
                return a(result.getGraphics(), screenPointX);

            }
        });
        // Run the callable on the executor
        com.esri.arcgisruntime.internal.concurrent.i.b().execute(identifyFuture);
        // Return the future to await
        return identifyFuture;
    }

    private void v() {

        MultipartBuilder mb = (MultipartBuilder) d;

        // An existing, in-range current part is emptied and redrawn so that the drag replaces its
        // points; otherwise a() supplies the index of a new part.
        if (mb.getParts().size() > 0 && mCurrentPartIndex >= 0 && mCurrentPartIndex < mb.getParts().size()) {
            // re-sketch current part
            mb.getParts().get(mCurrentPartIndex).clear();
            u();
            e();
        } else {
            // create a new part
            mCurrentPartIndex = a();
        }
    }

    public final static class c extends com.esri.arcgisruntime.internal.mapping.view.f {
        public c(p sketchContext, y sketchContext2) {
            super(sketchContext, sketchContext2);
            // The polygon variant owns a fill graphic drawn at z-index 0, below the outlines,
            // which u() refreshes with the whole geometry.
            h = new Graphic();
            h.setSymbol(sketchContext2.l().d());
            h.setZIndex(SYMBOL_POLYGON_Z_INDEX);
        }

        @Override
        public GeometryType g() {
            return GeometryType.POLYGON;
        }
    }

    public final static class d extends com.esri.arcgisruntime.internal.mapping.view.f {
        public d(p sketchContext, y sketchContext2) {
            super(sketchContext, sketchContext2);
        }

        @Override
        public GeometryType g() {
            return GeometryType.POLYLINE;
        }
    }
}
