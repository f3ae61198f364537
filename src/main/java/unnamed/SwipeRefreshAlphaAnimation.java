/*
 * Animation that moves an alpha value in a straight line from startAlpha to endAlpha over its run.
 * It writes the value to the layout's target object and leaves the Transformation untouched.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SwipeRefreshAlphaAnimation extends Animation {
    public final androidx.swiperefreshlayout.widget.b refreshLayout;
    public final int startAlpha;
    public final int endAlpha;

    public SwipeRefreshAlphaAnimation(androidx.swiperefreshlayout.widget.b refreshLayout, int startAlpha, int endAlpha) {
        this.refreshLayout = refreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        AlphaTarget alphaTarget = refreshLayout.z;
        int diff = endAlpha - startAlpha;
        // The cast to int truncates. With start 76 and end 255 at time 0.5, the result is 76 + 179
        // × 0.5 = 165.5, which gives 165.
        int newAlpha = (int) (startAlpha + diff * interpolatedTime);
        alphaTarget.setAlpha(newAlpha);
    }
}
