/*
 * Animates an app bar's colour. On each frame it blends the layout's value w with the default
 * colour of defaultColors, using the animated fraction, and puts the result into tintHolder's
 * fill. It passes the same colour to the layout's x drawable only when y equals tintKey.
 * onAnimationUpdate reads all four public fields without null checks, so they must be set before
 * the animator runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarTintAnimator implements ValueAnimator.AnimatorUpdateListener {
    public AppBarLayout appBarLayout;
    public ColorStateList defaultColors;
    public TintableShapeDrawable tintHolder;
    public Integer tintKey;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppBarLayout appBarLayout = this.appBarLayout;
        ColorStateList defaultColors = this.defaultColors;
        TintableShapeDrawable tintHolder = this.tintHolder;
        Integer tintKey = this.tintKey;
        AbstractCollection otherListeners = appBarLayout.s;
        ArrayList liftListeners = appBarLayout.r;
        // getAnimatedValue is cast to Float, so the animator must produce float values, as ofFloat
        // does; int values would throw ClassCastException here.
        float fraction = (Float) valueAnimator.getAnimatedValue();
        int color = ColorBlending.blend(appBarLayout.w, fraction, defaultColors.getDefaultColor());
        tintHolder.setFillColor(ColorStateList.valueOf(color));
        if (appBarLayout.x != null) {
            Integer originalColor = appBarLayout.y;
            // Integer.equals compares values and returns false for a null argument, so a null
            // tintKey never tints x.
            if (originalColor != null && originalColor.equals(tintKey)) {
                appBarLayout.x.setTint(color);
            }
        }
        if (!liftListeners.isEmpty()) {
            for (Object listener : liftListeners) {
                // Null entries are skipped unless the drawable carries an overlay.
                if (listener == null) {
                    if (tintHolder.drawableState.overlay != null) {
                        throw null;
                    }
                    continue;
                }
                ListenerCalls.unsupported();
                return;
            }
        }
        if (!otherListeners.isEmpty()) {
            Iterator iterator = otherListeners.iterator();
            if (iterator.hasNext()) {
                throw OutlinedHelpers.unexpectedElement(iterator);
            }
        }
    }
}
