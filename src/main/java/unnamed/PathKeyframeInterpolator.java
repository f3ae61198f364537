/*
 * Turns a keyframe's path and a fraction into a point along that path. interpolate first lets the
 * value callback supply the point when the keyframe has an end frame, and falls through if the
 * callback returns null. With no path it returns the keyframe's start value; otherwise it reads
 * the position at fraction times path length. The PathMeasure, the point and the scratch arrays
 * are reused across calls, so the returned PointF is the same object each time and changes on the
 * next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeInterpolator extends SegmentListBase {

    public PathKeyframe lastKeyframe;
    public PointF point = new PointF();
    public float[] position = new float[2];
    public float[] tangent = new float[2];
    public PathMeasure pathMeasure = new PathMeasure();

    public PathKeyframeInterpolator(List list) {
        super(list);
    }

    @Override
    public final Object interpolate(RangeValue rangeValue, float f) {
        float[] fArr = this.position;
        float[] fArr2 = this.tangent;
        PathMeasure pathMeasure = this.pathMeasure;
        PointF pointF = this.point;
        PathKeyframe keyframe = (PathKeyframe) rangeValue;
        Path path = keyframe.path;
        ChatSystemMessageFormatter callback = this.valueCallback;
        if (callback != null && rangeValue.endFrame != null) {
            PointF pointF2 = (PointF) callback.configureAndResolve(keyframe.startFrame, keyframe.endFrame, (PointF) keyframe.startValue, (PointF) keyframe.endValue, getLinearProgress(), f, progress);
            if (pointF2 != null) {
                return pointF2;
            }
        }
        if (path == null) {
            return (PointF) rangeValue.startValue;
        }
        // The PathMeasure is rebound only when a different keyframe object arrives, which spares
        // re-measuring the same path on every frame.
        if (this.lastKeyframe != keyframe) {
            pathMeasure.setPath(path, false);
            this.lastKeyframe = keyframe;
        }
        float length = pathMeasure.getLength();
        // A fraction of 0.5 on a path 200 long gives a distance of 100; getPosTan pins distances
        // outside 0 to length to the nearest end, so a fraction of 1.1 gives 220, read at the end
        // point, and the point is then pushed 20 further along the end tangent.
        float floatValue = f * length;
        pathMeasure.getPosTan(floatValue, fArr, fArr2);
        PointF mutablePoint = pointF;
        pointF.set(fArr[0], fArr[1]);
        // Extrapolate along the tangent when the position lies outside the path
        if (floatValue < 0.0f) {
            pointF.offset(fArr2[0] * floatValue, floatValue * fArr2[1]);
        } else if (floatValue > length) {
            float f2 = floatValue - length;
            pointF.offset(fArr2[0] * f2, f2 * fArr2[1]);
        }
        return mutablePoint;
    }
}
