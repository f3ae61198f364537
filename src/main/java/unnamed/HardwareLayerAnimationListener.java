/*
 * Puts the view on a hardware layer for the length of an animation. Start switches the layer on
 * only when the view draws overlapping content and has no layer yet. End resets it to
 * LAYER_TYPE_NONE only if start made that change.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class HardwareLayerAnimationListener implements Animation.AnimationListener {
    public View view;

    public boolean layerChanged;

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        if (this.layerChanged) {
            this.view.setLayerType(View.LAYER_TYPE_NONE, null);
        }

    }

    public final void onAnimationStart(Animation animation) {
        View target = this.view;
        if (target.hasOverlappingRendering() && target.getLayerType() == View.LAYER_TYPE_NONE) {
            this.layerChanged = true;
            target.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

    }
}
