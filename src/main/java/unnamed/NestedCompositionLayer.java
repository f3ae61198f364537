/*
 * Lottie layer that delegates drawing, bounds and key-path lookup to a ContentGroup. An optional
 * textAnimator can replace the shadow passed to drawing. Value callbacks go to the base class
 * first and then, for shadow properties, to the matching animation on textAnimator. The blur
 * effect comes from this layer's model and falls back to the parent layer's.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import com.airbnb.lottie.animation.content.ContentGroup;

public final class NestedCompositionLayer extends AnimationLayer {
    public ContentGroup contentGroup;
    public CompositionLayer parentLayer;
    public ShadowAnimator textAnimator;

    @Override
    public final void getBounds(RectF rect, Matrix matrix, boolean flag) {
        super.getBounds(rect, matrix, flag);
        // The group measures with the base class's boundsMatrix, not with the matrix passed in.
        contentGroup.getBounds(rect, boundsMatrix, flag);
    }

    @Override
    public final void addValueCallback(GestureHandler handler, Object value) {
        ShadowAnimator animator = textAnimator;
        super.addValueCallback(handler, value);
        PointF point = AnimatableProperties.ANCHOR_POINT;
        // Keys are compared by reference. The boxed 5 matches because Integer.valueOf returns a
        // cached instance for small values. Every branch needs textAnimator, so without one only
        // the base class handles the callback.
        if (value == Integer.valueOf(5) && animator != null) {
            animator.colorAnimation.setValueCallback(handler);
            return;
        }
        if (value == AnimatableProperties.SHADOW_OPACITY && animator != null) {
            animator.setOpacityCallback(handler);
            return;
        }
        if (value == AnimatableProperties.SHADOW_DIRECTION && animator != null) {
            animator.directionAnimation.setValueCallback(handler);
            return;
        }
        if (value == AnimatableProperties.SHADOW_DISTANCE && animator != null) {
            animator.distanceAnimation.setValueCallback(handler);
            return;
        }
        if (value == AnimatableProperties.SHADOW_RADIUS && animator != null) {
            animator.radiusAnimation.setValueCallback(handler);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha, ShadowStyle shadow) {
        ShadowAnimator animator = textAnimator;
        // When textAnimator is present, the incoming shadow is ignored and the animator's shadow
        // for this matrix and alpha is used.
        ShadowStyle resolvedShadow = animator != null ? animator.resolveShadow(matrix, alpha) : shadow;
        contentGroup.draw(canvas, matrix, alpha, resolvedShadow);
    }

    @Override
    public final PooledHolder getBlurEffect() {
        PooledHolder pooled = layerModel.blurEffect;
        if (pooled != null) {
            return pooled;
        }
        // parentLayer must be set whenever this layer's own model has no blur effect.
        return parentLayer.layerModel.blurEffect;
    }

    @Override
    public final void resolveChildKeyPath(KeyPath keyPath, int depth, ArrayList keyPaths, KeyPath currentKeyPath) {
        contentGroup.resolveKeyPath(keyPath, depth, keyPaths, currentKeyPath);
    }

    /**
     * The constructor assigns none of the three fields; they must be set before bounds, drawing or
     * key-path calls.
     */
    public NestedCompositionLayer(com.airbnb.lottie.b drawable, LayerModel layerModel) {
        super(drawable, layerModel);
    }
}
