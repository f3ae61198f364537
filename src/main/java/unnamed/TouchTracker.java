/*
 * Plain state holder for touch handling: a context, a listener, two points, a VelocityTracker,
 * fling velocity limits, touch slop and scroll offsets, with no methods.
 */
package unnamed;

import android.content.Context;
import android.view.VelocityTracker;

public final class TouchTracker {
    public Context context;
    public Holder2 gestureListener;
    public SwitchHandler startPoint;
    public SwitchHandler endPoint;
    public VelocityTracker velocityTracker;
    public float flingVelocity;
    public int touchSlop;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public int[] scrollOffsets;
}
