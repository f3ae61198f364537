/*
 * Replays a list of SVG-style path commands onto the Android Path held by a PathHolder, and turns
 * elliptical arcs into cubic Bézier curves. renderPathData resets the path but keeps its fill
 * type. It then walks the commands while tracking three things: the current point, the start of
 * the current subpath, and the last control point, which the reflective curve commands mirror. Arc
 * commands call addArcToPath. That method maps the end points into the ellipse's unit space, finds
 * the center, and emits one cubicTo per 45 degrees of sweep or less. The class also builds three
 * composable lambdas once at class load.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PathDataRenderer {

    public static final int zero = 0;
    /**
     * Each lambda wraps its own ComposableBlock under a fixed key and is created non-tracked
     * (false).
     */
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        ComposableBlock firstBlock = new ComposableBlock(19);
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1928810274, false, firstBlock);
        ComposableBlock secondBlock = new ComposableBlock(20);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-1515904067, false, secondBlock);
        ComposableBlock thirdBlock = new ComposableBlock(21);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-277185446, false, thirdBlock);
    }

    /**
     * Appends an elliptical arc from (x0, y0) to (x1, y1) with the given radii and x-axis
     * rotation, using only cubicTo. The path's current point is therefore expected to already be
     * at (x0, y0). largeArc and positiveSweep pick one of the four candidate arcs. target must be
     * a PathHolder, because the curves are written through that cast.
     */
    public static final void addArcToPath(ShapePath target, double x0, double y0, double x1, double y1, double radiusX, double radiusY, double rotationDegrees, boolean largeArc, boolean positiveSweep) {
        // Degrees to radians, e.g. 90 becomes π/2.
        double rotationRadians = rotationDegrees / 180.0d * 3.141592653589793d;
        double cos = Math.cos(rotationRadians);
        double sin = Math.sin(rotationRadians);
        // end points in the unrotated, unit-radius space of the ellipse
        double startX = ((y0 * sin) + (x0 * cos)) / radiusX;
        double startY = ((y0 * cos) + ((-x0) * sin)) / radiusY;
        double endX = ((y1 * sin) + (x1 * cos)) / radiusX;
        double endY = ((y1 * cos) + ((-x1) * sin)) / radiusY;
        double deltaX = startX - endX;
        double deltaY = startY - endY;
        // Chord midpoint in unit space; the center lies on the perpendicular through it.
        double midX = (startX + endX) / 2.0d;
        double midY = (startY + endY) / 2.0d;
        double distanceSquared = (deltaY * deltaY) + (deltaX * deltaX);
        // Coincident end points define no arc, so nothing is drawn.
        if (distanceSquared == 0.0d) {
            return;
        }
        // In unit space the center sits at chord length × sqrt(1/d² − 1/4) from the midpoint. For
        // example, chord 1 gives sqrt(0.75) ≈ 0.866. A negative value means the chord is longer
        // than the diameter 2.
        double discriminant = (1.0d / distanceSquared) - 0.25d;
        if (discriminant < 0.0d) {
            // radii are too small to reach the end point: scale them up and retry
            double scale = (float) (Math.sqrt(distanceSquared) / 1.99999d);
            addArcToPath(target, x0, y0, x1, y1, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, positiveSweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double scaledDeltaX = deltaX * root;
        double scaledDeltaY = root * deltaY;
        double centerX;
        double centerY;
        // The offset is the chord turned by 90 degrees. Equal flags put the center on the (−dy,
        // +dx) side, and differing flags put it on the mirror side.
        if (largeArc == positiveSweep) {
            centerX = midX - scaledDeltaY;
            centerY = midY + scaledDeltaX;
        } else {
            centerX = midX + scaledDeltaY;
            centerY = midY - scaledDeltaX;
        }
        double angle = Math.atan2(startY - centerY, startX - centerX);
        double sweep = Math.atan2(endY - centerY, endX - centerX) - angle;
        // A sweep whose sign disagrees with positiveSweep is wrapped by one full turn, e.g. −π/2
        // with positiveSweep true becomes 3π/2.
        if (positiveSweep != (sweep >= 0.0d)) {
            sweep = sweep > 0.0d ? sweep - 6.283185307179586d : sweep + 6.283185307179586d;
        }
        // Back to path space: scale by the radii, then rotate by +rotation, undoing the mapping
        // done at the start.
        double scaledCenterX = centerX * radiusX;
        double scaledCenterY = centerY * radiusY;
        double pathCenterX = (scaledCenterX * cos) - (scaledCenterY * sin);
        double pathCenterY = (scaledCenterY * cos) + (scaledCenterX * sin);
        // One segment per π/4 of sweep or part of it. For example, a sweep of 3π/2 gives ceil(6) =
        // 6 segments of π/4 each.
        int segments = (int) Math.ceil(Math.abs((sweep * 4.0d) / 3.141592653589793d));
        double cosTheta = Math.cos(rotationRadians);
        double sinTheta = Math.sin(rotationRadians);
        double cosStart = Math.cos(angle);
        double sinStart = Math.sin(angle);
        double negativeRadiusX = -radiusX;
        double negativeRadiusXCos = negativeRadiusX * cosTheta;
        double radiusYSin = radiusY * sinTheta;
        double negativeRadiusXSin = negativeRadiusX * sinTheta;
        double radiusYCos = radiusY * cosTheta;
        double segmentSweep = sweep / segments;
        // Tangent (derivative) of the ellipse at the start angle, in path space; it sets the
        // direction of the first control point.
        double derivativeY = (cosStart * radiusYCos) + (sinStart * negativeRadiusXSin);
        double derivativeX = (negativeRadiusXCos * sinStart) - (radiusYSin * cosStart);
        int i = 0;
        // approximate the arc with one cubic Bezier curve per segment
        while (i < segments) {
            double nextAngle = angle + segmentSweep;
            double sinNext = Math.sin(nextAngle);
            double cosNext = Math.cos(nextAngle);
            // End point of this segment on the ellipse at nextAngle.
            double pointX = BuilderUtils.productPlus(radiusX, cosTheta, cosNext, pathCenterX) - (radiusYSin * sinNext);
            double pointY = (radiusYCos * sinNext) + BuilderUtils.productPlus(radiusX, sinTheta, cosNext, pathCenterY);
            double nextDerivativeX = (negativeRadiusXCos * sinNext) - (radiusYSin * cosNext);
            double nextDerivativeY = (cosNext * radiusYCos) + (sinNext * negativeRadiusXSin);
            double delta = nextAngle - angle;
            double tan = Math.tan(delta / 2.0d);
            // alpha turns the tangents into control-point offsets. The first control point lies
            // alpha along the start tangent from the segment start, and the second lies alpha back
            // along the end tangent from the segment end.
            double alpha = ((Math.sqrt(BuilderUtils.productPlus(tan, 3.0d, tan, 4.0d)) - 1.0d) * Math.sin(delta)) / 3.0d;
            ((PathHolder) target).androidPath.cubicTo((float) ((derivativeX * alpha) + x0), (float) ((derivativeY * alpha) + y0), (float) (pointX - (alpha * nextDerivativeX)), (float) (pointY - (alpha * nextDerivativeY)), (float) pointX, (float) pointY);
            i++;
            // The segment end and its tangent become the next segment's start, so consecutive
            // curves meet with matching direction.
            x0 = pointX;
            y0 = pointY;
            angle = nextAngle;
            derivativeX = nextDerivativeX;
            derivativeY = nextDerivativeY;
        }
    }

    /**
     * Rebuilds target's path from the command list, replacing its previous contents. target must
     * be a PathHolder. Commands run in list order, and an unrecognized command type calls
     * Failures.unreachable and stops the walk.
     */
    public static final void renderPathData(List list, ShapePath target) {
        PathHolder pathHolder = (PathHolder) target;
        Path path = pathHolder.androidPath;
        int fillType;
        // keep the path's fill type across the reset
        if (path.getFillType() == Path.FillType.EVEN_ODD) {
            // EVEN_ODD maps to 1 and every other fill type to 0; the value is reapplied after
            // reset clears the path.
            fillType = 1;
        } else {
            fillType = 0;
        }
        pathHolder.reset();
        pathHolder.setFillType(fillType);
        PathCommand previous;
        // previous starts as the first command, or CloseCommand for an empty list, in which case
        // the loop never runs.
        if (list.isEmpty()) {
            previous = CloseCommand.INSTANCE;
        } else {
            previous = (PathCommand) list.get(0);
        }
        int size = list.size();
        // controlX/controlY hold the last control point in absolute coordinates.
        // segmentStartX/segmentStartY hold where the current subpath began, which close returns
        // to.
        float controlX = 0.0f;
        float controlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float segmentStartX = 0.0f;
        float segmentStartY = 0.0f;
        for (int i = 0; i < size; i++) {
            PathCommand command = (PathCommand) list.get(i);
            if (command instanceof CloseCommand) {
                path.close();
                // After a close, both the current point and the control point go back to the
                // subpath start.
                controlX = segmentStartX;
                currentX = controlX;
                controlY = segmentStartY;
                currentY = controlY;
            } else if (command instanceof RelativeMoveToCommand) {
                RelativeMoveToCommand move = (RelativeMoveToCommand) command;
                float dx = move.dx;
                currentX += dx;
                float dy = move.dy;
                currentY += dy;
                path.rMoveTo(dx, dy);
                // A move begins a new subpath, so its end point becomes the target for a later
                // close.
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (command instanceof MoveToCommand) {
                MoveToCommand move = (MoveToCommand) command;
                currentX = move.x;
                currentY = move.y;
                path.moveTo(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (command instanceof RelativeLineToCommand) {
                RelativeLineToCommand line = (RelativeLineToCommand) command;
                float dy = line.dy;
                float dx = line.dx;
                path.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (command instanceof LineToCommand) {
                LineToCommand line = (LineToCommand) command;
                currentY = line.y;
                currentX = line.x;
                // Absolute lines go through pathHolder.lineTo rather than the Android path
                // directly. Relative ones only add their offsets to the current point.
                pathHolder.lineTo(currentX, currentY);
            } else if (command instanceof RelativeHorizontalToCommand) {
                float dx = ((RelativeHorizontalToCommand) command).dx;
                path.rLineTo(dx, 0.0f);
                currentX += dx;
            } else if (command instanceof HorizontalToCommand) {
                currentX = ((HorizontalToCommand) command).x;
                // Horizontal lines keep the current Y; the vertical ones below keep the current X.
                pathHolder.lineTo(currentX, currentY);
            } else if (command instanceof RelativeVerticalToCommand) {
                float dy = ((RelativeVerticalToCommand) command).dy;
                path.rLineTo(0.0f, dy);
                currentY += dy;
            } else if (command instanceof VerticalToCommand) {
                currentY = ((VerticalToCommand) command).y;
                pathHolder.lineTo(currentX, currentY);
            } else if (command instanceof RelativeCurveToCommand) {
                RelativeCurveToCommand curve = (RelativeCurveToCommand) command;
                path.rCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
                // The second control point is stored in absolute terms by adding the segment's
                // start point. For example, current (10, 10) with dx2 5 gives controlX 15.
                controlX = curve.dx2 + currentX;
                controlY = curve.dy2 + currentY;
                currentX += curve.dx3;
                currentY += curve.dy3;
            } else if (command instanceof CurveToCommand) {
                CurveToCommand curve = (CurveToCommand) command;
                path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                controlX = curve.x2;
                controlY = curve.y2;
                currentX = curve.x3;
                currentY = curve.y3;
            } else if (command instanceof RelativeReflectiveCurveToCommand) {
                float reflectX;
                float reflectY;
                // The reflected first control point is the current point minus the previous
                // control point, relative to the current point. For example, current (10, 10) and
                // control (8, 6) give (2, 4). When the previous command was not a curve, the
                // offset is (0, 0).
                if (previous.isCurve) {
                    reflectY = currentY - controlY;
                    reflectX = currentX - controlX;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                RelativeReflectiveCurveToCommand curve = (RelativeReflectiveCurveToCommand) command;
                path.rCubicTo(reflectX, reflectY, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
                controlX = curve.dx1 + currentX;
                controlY = curve.dy1 + currentY;
                currentX += curve.dx2;
                currentY += curve.dy2;
            } else if (command instanceof ReflectiveCurveToCommand) {
                // The reflected point 2 × current − control is kept in currentX/currentY. For
                // example, current 10 and control 8 give 12. After the curve is drawn, they are
                // overwritten with its end.
                if (previous.isCurve) {
                    currentX = (currentX * 2.0f) - controlX;
                    currentY = (2.0f * currentY) - controlY;
                }
                ReflectiveCurveToCommand curve = (ReflectiveCurveToCommand) command;
                path.cubicTo(currentX, currentY, curve.x1, curve.y1, curve.x2, curve.y2);
                controlX = curve.x1;
                controlY = curve.y1;
                currentX = curve.x2;
                currentY = curve.y2;
            } else if (command instanceof RelativeQuadToCommand) {
                RelativeQuadToCommand quad = (RelativeQuadToCommand) command;
                float dy2 = quad.dy2;
                float dx2 = quad.dx2;
                float dy1 = quad.dy1;
                float dx1 = quad.dx1;
                path.rQuadTo(dx1, dy1, dx2, dy2);
                // The quad's single control point is stored in absolute terms for a following
                // reflective quad.
                controlX = dx1 + currentX;
                controlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (command instanceof QuadToCommand) {
                QuadToCommand quad = (QuadToCommand) command;
                currentY = quad.y2;
                currentX = quad.x2;
                controlY = quad.y1;
                controlX = quad.x1;
                path.quadTo(controlX, controlY, currentX, currentY);
            } else if (command instanceof RelativeReflectiveQuadToCommand) {
                float reflectX;
                float reflectY;
                // Same reflection as for curves, but it applies only when the previous command was
                // a quad.
                if (previous.isQuad) {
                    reflectX = currentX - controlX;
                    reflectY = currentY - controlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                RelativeReflectiveQuadToCommand quad = (RelativeReflectiveQuadToCommand) command;
                float dy = quad.dy;
                float dx = quad.dx;
                path.rQuadTo(reflectX, reflectY, dx, dy);
                // The reflected control is stored in absolute terms so a chain of reflective quads
                // keeps mirroring.
                controlX = reflectX + currentX;
                controlY = reflectY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (command instanceof ReflectiveQuadToCommand) {
                // currentX/currentY temporarily hold the reflected control point, which is then
                // saved as the control point before the end point replaces the current point.
                if (previous.isQuad) {
                    currentX = (currentX * 2.0f) - controlX;
                    currentY = (2.0f * currentY) - controlY;
                }
                ReflectiveQuadToCommand quad = (ReflectiveQuadToCommand) command;
                float y = quad.y;
                float x = quad.x;
                path.quadTo(currentX, currentY, x, y);
                controlY = currentY;
                currentY = y;
                controlX = currentX;
                currentX = x;
            } else if (command instanceof RelativeArcToCommand) {
                RelativeArcToCommand arc = (RelativeArcToCommand) command;
                // controlX/controlY are reused to hold the arc end point, e.g. current (10, 10)
                // with endDx 5 gives (15, 10). After the arc, the stored control point therefore
                // equals the current point.
                controlX = arc.endDx + currentX;
                controlY = arc.endDy + currentY;
                addArcToPath(pathHolder, currentX, currentY, controlX, controlY, arc.radiusX, arc.radiusY, arc.rotationDegrees, arc.largeArc, arc.positiveSweep);
                currentX = controlX;
                currentY = controlY;
            } else if (command instanceof ArcToCommand) {
                ArcToCommand arc = (ArcToCommand) command;
                controlY = arc.endY;
                controlX = arc.endX;
                // The absolute arc end is passed both as the arc end and, after the call, as the
                // new current point.
                addArcToPath(pathHolder, currentX, currentY, controlX, controlY, arc.radiusX, arc.radiusY, arc.rotationDegrees, arc.largeArc, arc.positiveSweep);
                currentY = controlY;
                currentX = controlX;
            } else {
                Failures.unreachable();
                return;
            }
            // previous updates after each command, so reflective commands check the kind of the
            // command right before them.
            previous = command;
        }
    }
}
