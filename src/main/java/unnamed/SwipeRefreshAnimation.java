/*
 * Animation with two modes for a CustomRefreshLayout. Type 0 moves the target from v toward a
 * computed top while fading the progress circle. Any other type passes the interpolated time to
 * the layout's e each frame.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int type;

    public final CustomRefreshLayout layout;

    public SwipeRefreshAnimation(CustomRefreshLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (type) {
            case 0:  {
                SwipeRefreshLayout refreshLayout = this.layout;
                int targetTop;
                if (!refreshLayout.G) {
                    targetTop = refreshLayout.x - Math.abs(refreshLayout.w);
                } else {
                    targetTop = refreshLayout.x;
                }

                int endTarget = refreshLayout.v;
                // Linear interpolation from v to targetTop. For example, with v 100, targetTop 20
                // and time 0.5, the position is 100 + (int)(-80 * 0.5) = 60.
                int targetPixelOffset = endTarget + (int)((float)(targetTop - endTarget) * interpolatedTime);
                // The shift is relative, so t's current top is subtracted to reach the absolute
                // position.
                int offset = targetPixelOffset - refreshLayout.t.getTop();
                refreshLayout.setTargetOffsetTopAndBottom(offset);
                // Alpha falls from 1 to 0 as the animation runs, for example to 0.25 at time 0.75.
                float alpha = 1.0F - interpolatedTime;
                AlphaTarget currentCircle = refreshLayout.z;
                ProgressDrawable circleDrawable = currentCircle.drawable;
                // The alpha is written only when it changes, but invalidateSelf runs on every
                // frame.
                if (alpha != circleDrawable.alpha) {
                    circleDrawable.alpha = alpha;
                }

                currentCircle.invalidateSelf();
                break;
            }
            default: {
                SwipeRefreshLayout refreshLayout = this.layout;
                refreshLayout.e(interpolatedTime);
            }
        }

    }
}
