/*
 * Combines two separately animated coordinate sources into one path keyframe animation, taking its
 * x keyframe from xValue and its y keyframe from yValue. Both fields must be set before any call.
 * It reports enabled only when both sources are, and it refuses to give out a keyframe list of its
 * own.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public final class AnimatableSplitPathValue implements ItemSource2 {
    public ListPagination xValue;
    public ListPagination yValue;

    @Override
    public KeyframeAnimation getSource() {
        Keyframe source = this.xValue.getSource();
        Keyframe source2 = this.yValue.getSource();
        List list = Collections.EMPTY_LIST;
        PathKeyframe pathKeyframe = new PathKeyframe(list);
        pathKeyframe.startPoint = new PointF();
        pathKeyframe.endPoint = new PointF();
        pathKeyframe.xKeyframe = source;
        pathKeyframe.yKeyframe = source2;
        // setup runs only after both coordinate keyframes are attached, using the keyframe's own
        // interpolator.
        pathKeyframe.setup(pathKeyframe.keyframeInterpolator);
        return pathKeyframe;
    }

    @Override
    public List getItems() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isEnabled() {
        return this.xValue.isEnabled() && this.yValue.isEnabled();
    }
}
