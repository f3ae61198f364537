/*
 * Drives a FadingLayers drawable by layer index: enabled flags are toggled per layer, and groups
 * of changes are bracketed by raising batchDepth and calling endBatchMode. Drawables placed
 * through prepareDrawable, setChild and setPrimaryDrawable pass through rounding first. Slot
 * wrappers are made on first use by getChild and reused afterwards. Layer 2 is turned on for the
 * primary drawable, layer 1 by reset, and layer 3 is driven as a progress indicator.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class ChildDrawableController implements SettableHierarchy {

    public RoundingSettings resourceConfig;
    public Resources resources;
    public ColorDrawable placeholderDrawable;
    public FadingLayers layerDrawable;
    public ForwardingDrawableHolder parentDrawable;
    public DrawableStore drawableCache;

    /**
     * Rounding is applied first, so the scale-type wrapper ends up outermost.
     */
    public final Drawable prepareDrawable(Drawable drawable, ScaleMode scaleType) {
        return DrawableWrapping.wrapWithScaleType(DrawableWrapping.applyRounding(drawable, resourceConfig, resources), scaleType);
    }

    /**
     * Negative indices are ignored; an index at or past the length of layerEnabled throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void enableChild(int index) {
        if (index < 0) return;
        FadingLayers layers = this.layerDrawable;
        layers.transitionState = 0;
        layers.layerEnabled[index] = true;
        layers.invalidateSelf();
    }

    /**
     * Turns off layers 1 to 5 only; layer 0 keeps its current flag.
     */
    public final void resetChildren() {
        disableChild(1);
        disableChild(2);
        disableChild(3);
        disableChild(4);
        disableChild(5);
    }

    public final void disableChild(int index) {
        if (index < 0) return;
        FadingLayers layers = this.layerDrawable;
        layers.transitionState = 0;
        layers.layerEnabled[index] = false;
        layers.invalidateSelf();
    }

    public final DrawableParent getChild(int index) {
        FadingLayers layers = this.layerDrawable;
        DrawableParent[] parents = layers.parents;
        Checks.checkArgument(index >= 0);
        Checks.checkArgument(index < parents.length);
        // Parents are created lazily per layer
        if (parents[index] == null) {
            LayerParent parent = new LayerParent();
            parent.owner = layers;
            parent.index = index;
            // Orders the owner and index writes before the array store, so a thread that sees the
            // new parent also sees its fields.
            VarHandle.storeStoreFence();
            parents[index] = parent;
        }
        DrawableParent child = parents[index];
        child.getCurrent();
        // Returns the slot's current drawable when it is already a ScalingDrawable, otherwise the
        // slot wrapper itself.
        return child.getCurrent() instanceof ScalingDrawable ? (ScalingDrawable) child.getCurrent() : child;
    }

    public final ScalingDrawable getLeafChild(int index) {
        DrawableParent child = this.getChild(index);
        if((child instanceof ScalingDrawable)) {
            return (ScalingDrawable) child;
        }

        // setCurrent hands back the old drawable; parking the empty drawable first detaches it
        // before it is wrapped with the default scale mode and put back.
        Drawable previous = child.setCurrent(DrawableWrapping.EMPTY_DRAWABLE);
        FixedScaleMode scale = FixedScaleMode.DEFAULT;
        Drawable wrapped = DrawableWrapping.wrapWithScaleType(previous, scale);

        child.setCurrent(wrapped);
        Checks.checkNotNull(wrapped, "Parent has no child drawable!");
        return (ScalingDrawable) wrapped;
    }

    public final void reset() {
        FadingLayers layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            layerDrawable.batchDepth++;
            layerDrawable.transitionState = 0;

            // Everything is enabled first, then layers 1 to 5 are turned off and layer 1 back on,
            // leaving layers 0 and 1 visible plus any beyond 5.
            Arrays.fill(layerDrawable.layerEnabled, true);
            layerDrawable.invalidateSelf();

            resetChildren();
            enableChild(1);

            layerDrawable.finishTransitionImmediately();
            layerDrawable.endBatchMode();
        }
    }

    /**
     * A null drawable clears the layer itself; otherwise the rounded drawable goes into the slot,
     * inside its scaling wrapper when getChild returns one.
     */
    public final void setChild(int index, Drawable drawable) {
        if (drawable == null) {
            layerDrawable.setLayer(index, null);
        } else {
            Drawable rounded = DrawableWrapping.applyRounding(drawable, resourceConfig, resources);
            DrawableParent child = this.getChild(index);
            child.setCurrent(rounded);
        }
    }

    public final void setPrimaryDrawable(Drawable drawable, float progress, boolean fade) {
        Drawable rounded = DrawableWrapping.applyRounding(drawable, resourceConfig, resources);
        // mutate gives the drawable its own state, so later state changes do not reach other users
        // of the same resource.
        rounded.mutate();

        this.parentDrawable.setCurrentDrawable(rounded);

        FadingLayers layerDrawable = this.layerDrawable;
        layerDrawable.batchDepth++;
        this.resetChildren();
        this.enableChild(2);

        this.updateAnimatedChild(progress);

        if (fade) {
            layerDrawable.finishTransitionImmediately();
        }
        layerDrawable.endBatchMode();
    }

    public final void updateAnimatedChild(float perc) {
        Drawable progressDrawable = this.layerDrawable.getLayer(3);
        if(progressDrawable == null) {
            return;
        }

        // At 0.999 or above the progress layer is stopped and hidden, below it is started and
        // shown; the level maps 0.0 to 1.0 onto 0 to 10000, so 0.42 gives 4200.
        if(perc >= 0.999f) {
            if((progressDrawable instanceof Animatable)) {
                ((Animatable)progressDrawable).stop();
            }

            this.disableChild(3);
        }
        else {
            if((progressDrawable instanceof Animatable)) {
                ((Animatable)progressDrawable).start();
            }

            this.enableChild(3);
        }

        progressDrawable.setLevel(Math.round(perc * 10000f));
    }
}
