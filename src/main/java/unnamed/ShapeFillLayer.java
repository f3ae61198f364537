/*
 * Fills a set of paths with an animated color, opacity, optional color filter and optional blur.
 * setContents collects the path pieces. getBounds and draw each rebuild one shared Path from those
 * pieces under the given matrix. draw reads the current animation values into the paint before
 * drawing. addValueCallback retargets or replaces those animations, and any change they report
 * invalidates the owning drawable.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillLayer implements DrawingElement, ValueChangeListener, KeyPathTarget {
    /**
     * Scratch path that is reset and refilled on each getBounds and draw call, so its contents
     * last only until the next such call.
     */
    public Path path;
    public FillPaint paint;
    public BlurCache layer;
    public String name;
    public boolean hidden;
    public ArrayList pathContents;
    public ColorAnimation colorAnimation;
    public ColorAnimation opacityAnimation;
    public ValueAnimation colorFilterAnimation;
    public com.airbnb.lottie.b drawable;
    public FloatAnimation blurAnimation;
    /**
     * Blur radius applied on the last draw, so draw can skip setting the mask filter when the
     * radius is unchanged.
     */
    public float lastBlurRadius;

    @Override
    public final void onValueChanged() {
        // Any animation this layer listens to triggers a redraw request on the drawable.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        // Only the second list is read. Entries that are not PathContent are ignored, and matches
        // are appended to any already held.
        int size = list2.size();
        for (int i = 0; i < size; i++) {
            NamedBatchListener namedBatchListener = (NamedBatchListener) list2.get(i);
            if (namedBatchListener instanceof PathContent) {
                this.pathContents.add((PathContent) namedBatchListener);
            }
        }
    }

    @Override
    public final void resolveKeyPath(ElementPath elementPath, int depth, ArrayList accumulator, ElementPath partialPath) {
        MiscHelper.resolvePath(elementPath, depth, accumulator, partialPath, this);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        List list = this.pathContents;
        Path path = this.path;
        path.reset();
        for (int i = 0; i < list.size(); i++) {
            path.addPath(((PathContent) list.get(i)).getPath(), matrix);
        }
        path.computeBounds(rectF, false);
        // Grows the bounds by one unit on every side, so 10,10,20,20 becomes 9,9,21,21.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, ShadowStyle shadowStyle) {
        List list = this.pathContents;
        Path path = this.path;
        FillPaint fillPaint = this.paint;
        if (this.hidden) {
            return;
        }
        ColorAnimation colorAnimation = this.colorAnimation;
        // Current animated color; only its low 24 RGB bits are kept below, because alpha comes
        // from opacity instead.
        int l = colorAnimation.getIntValue(colorAnimation.keyframes.getCurrentKeyframe(), colorAnimation.getInterpolatedProgress());
        float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        // Alpha is the incoming alpha i scaled by opacity: i of 255 with an opacity of 50 gives
        // 127, which goes through MiscHelper.clamp and is shifted into the top byte above the
        // color's RGB.
        fillPaint.setColor(MiscHelper.clamp((int) (i * opacity)) << 24 | (l & 0xffffff));
        ValueAnimation valueAnimation = this.colorFilterAnimation;
        if (valueAnimation != null) {
            fillPaint.setColorFilter((ColorFilter) valueAnimation.getValue());
        }
        FloatAnimation floatAnimation = this.blurAnimation;
        if (floatAnimation != null) {
            float floatValue = ((Float) floatAnimation.getValue()).floatValue();
            // A zero radius removes the blur and also records 0 as the last radius, so a later
            // nonzero radius is applied again.
            if (floatValue == 0.0f) {
                fillPaint.setMaskFilter(null);
            } else if (floatValue != this.lastBlurRadius) {
                BlurCache blurCache = this.layer;
                BlurMaskFilter blurMaskFilter;
                // BlurCache reuses its filter when the same radius is asked for again. A new
                // filter uses half the animated value, so 8 becomes 4.
                if (blurCache.cachedRadius == floatValue) {
                    blurMaskFilter = blurCache.cachedFilter;
                } else {
                    blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    blurCache.cachedFilter = blurMaskFilter;
                    blurCache.cachedRadius = floatValue;
                }
                fillPaint.setMaskFilter(blurMaskFilter);
            }
            this.lastBlurRadius = floatValue;
        }
        // Shadow alpha comes from opacity alone, not from the incoming alpha i, so an opacity of
        // 0.5 gives 127.
        if (shadowStyle != null) {
            shadowStyle.applyTo((int) (opacity * 255.0f), fillPaint);
        } else {
            // The paint is a reused field, so an unconditional clear keeps a shadow from an
            // earlier draw off this one.
            fillPaint.clearShadowLayer();
        }
        path.reset();
        for (int i2 = 0; i2 < list.size(); i2++) {
            path.addPath(((PathContent) list.get(i2)).getPath(), matrix);
        }
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void addValueCallback(GestureHandler gestureHandler, Object obj) {
        BlurCache blurCache = this.layer;
        // Keys 1 and 4 only retarget the existing color and opacity animations.
        if (obj == Integer.valueOf(1)) {
            this.colorAnimation.setValueCallback(gestureHandler);
            return;
        }
        if (obj == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(gestureHandler);
            return;
        }
        // A color filter callback replaces any earlier filter animation: the old one is removed
        // from blurCache, then the new one is listened to and added.
        if (obj == AnimatableProperty.COLOR_FILTER) {
            ValueAnimation valueAnimation = this.colorFilterAnimation;
            if (valueAnimation != null) {
                blurCache.removeAnimation(valueAnimation);
            }
            ValueAnimation valueAnimation2 = new ValueAnimation(gestureHandler, null);
            this.colorFilterAnimation = valueAnimation2;
            valueAnimation2.addUpdateListener(this);
            blurCache.addAnimation(this.colorFilterAnimation);
            return;
        }
        // An existing blur animation is retargeted; otherwise a new one is created, listened to
        // and added, as for the color filter.
        if (obj == AnimatableProperty.BLUR_RADIUS) {
            FloatAnimation floatAnimation = this.blurAnimation;
            if (floatAnimation != null) {
                floatAnimation.setValueCallback(gestureHandler);
                return;
            }
            ValueAnimation floatAnimation2 = new ValueAnimation(gestureHandler, null);
            this.blurAnimation = floatAnimation2;
            floatAnimation2.addUpdateListener(this);
            blurCache.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
