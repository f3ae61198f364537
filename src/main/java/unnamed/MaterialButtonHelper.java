/*
 * Builds and maintains a button background: a ripple over an inset, two-layer stack of shape
 * drawables, made from the shape, color, inset and corner settings held in the fields.
 * createBackground assembles the stack and installs it on the button. getShapeDrawable reaches
 * back into the stack for either layer, and updateShapes, updateTintColors and updateInsets push
 * changed field values into the existing layers. Until createBackground has run, getShapeDrawable
 * returns null, so updateShapes and updateTintColors change no layer.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.melronix.messenger.R;

public final class MaterialButtonHelper {
    public MaterialButton button;

    /**
     * These insets surround the layer stack inside the ripple. updateInsets also adds changes to
     * insetTop and insetBottom into the button's padding.
     */
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public ShapeAppearanceModel shapeAppearanceModel;
    public int cornerRadius;
    /**
     * When true, updateInsets leaves the current background in place instead of rebuilding it.
     */
    public boolean isBackgroundSet;
    /**
     * The ripple's mask layer, rebuilt on every createBackground.
     */
    public ShapeDrawable backgroundDrawable;
    /**
     * When set, this is applied through setShapeAppearance to each shape layer on top of
     * shapeAppearanceModel.
     */
    public ShapeAppearance rippleColor;
    public ColorStateList fillColor;
    /**
     * Used as the ripple color, after sanitizeRippleDrawableColor.
     */
    public ColorStateList strokeColor;
    public ShapeOverlay rippleColorOverlay;
    /**
     * Applied as strokeOverlay to the fill layer only.
     */
    public StrokeOverlay shapeAppearanceOverlay;
    public PorterDuff.Mode tintMode;
    /**
     * When true, the back layer is filled with the theme's colorSurface; otherwise it is filled
     * with color 0.
     */
    public boolean hasSurfaceTint;
    public RippleDrawable rippleDrawable;
    public int elevation;
    public int strokeWidth;
    public ColorStateList tintList;
    public boolean isCheckable;
    public boolean hasChanged;
    public boolean isPressed;

    /**
     * Follows ripple layer 0, then the InsetDrawable, then the LayerDrawable. true gives layer 0,
     * the surface-colored back layer; false gives layer 1, the fill layer. The casts rely on the
     * structure that createBackground builds.
     */
    public final ShapeDrawable getShapeDrawable(boolean useBackgroundDrawable) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }

        LayerDrawable materialDrawable = (LayerDrawable)
                ((InsetDrawable)rippleDrawable.getDrawable(0)).getDrawable();
        if (useBackgroundDrawable) {
            return (ShapeDrawable) materialDrawable.getDrawable(0);
        }
        return (ShapeDrawable) materialDrawable.getDrawable(1);
    }

    /**
     * Padding moves by the difference between the new and old insets, so the content keeps its
     * place relative to the inset edge. For example, paddingTop 20 with insetTop going from 6 to
     * 10 becomes 24.
     */
    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        int insetStart =  button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int insetEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();

        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        // The fields are updated before the rebuild, so a new InsetDrawable uses the new top and
        // bottom insets.
        insetTop = newInsetTop;
        insetBottom = newInsetBottom;
        if (!isBackgroundSet) {
            createBackground();
        }

        button.setPaddingRelative(
                insetStart,
                paddingTop + newInsetTop - oldInsetTop,
                insetEnd,
                paddingBottom + newInsetBottom - oldInsetBottom);
    }

    public final void createBackground() {
        MaterialButton button = this.button;
        // The fill layer combines the model, the optional appearance and overlays, tintList and
        // tintMode, the corner radius and fillColor.
        ShapeDrawable shapeDrawable = new ShapeDrawable(shapeAppearanceModel);

        if (rippleColor != null) {
            shapeDrawable.setShapeAppearance(rippleColor);
        }
        if (rippleColorOverlay != null) {
            shapeDrawable.setShapeOverlay(rippleColorOverlay);
        }
        if (shapeAppearanceOverlay != null) {
            shapeDrawable.strokeOverlay = shapeAppearanceOverlay;
        }
        shapeDrawable.initialize(button.getContext());
        shapeDrawable.setTintList(this.tintList);
        if (this.tintMode != null) {
            shapeDrawable.setTintMode(this.tintMode);
        }
        float f = this.cornerRadius;
        ColorStateList fillColor = this.fillColor;
        shapeDrawable.shapeState.cornerRadius = f;
        shapeDrawable.invalidateSelf();
        ShapeDrawableState state = shapeDrawable.shapeState;
        // This compares references, so the state refresh runs only when a different ColorStateList
        // object is assigned.
        if (state.fillColor != fillColor) {
            state.fillColor = fillColor;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        // The back layer has the same shape but no stroke overlay, a tint of 0, and colorSurface
        // or 0 as its fill.
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(shapeAppearanceModel);
        if (rippleColor != null) {
            shapeDrawable2.setShapeAppearance(rippleColor);
        }
        if (rippleColorOverlay != null) {
            shapeDrawable2.setShapeOverlay(rippleColorOverlay);
        }
        shapeDrawable2.setTint(0);
        float f2 = this.cornerRadius;
        int surfaceColor = this.hasSurfaceTint ? ThemeColors.getColor(R.attr.colorSurface, button) : 0;
        shapeDrawable2.shapeState.cornerRadius = f2;
        shapeDrawable2.invalidateSelf();
        ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
        ShapeDrawableState state2 = shapeDrawable2.shapeState;
        if (state2.fillColor != surfaceColorList) {
            state2.fillColor = surfaceColorList;
            shapeDrawable2.onStateChange(shapeDrawable2.getState());
        }
        backgroundDrawable = new ShapeDrawable(shapeAppearanceModel);
        if (rippleColor != null) {
            backgroundDrawable.setShapeAppearance(rippleColor);
        }
        if (rippleColorOverlay != null) {
            backgroundDrawable.setShapeOverlay(rippleColorOverlay);
        }
        backgroundDrawable.setTint(-1);
        ColorStateList rippleColor = RippleColors.sanitizeRippleDrawableColor(this.strokeColor);
        // LayerDrawable draws in array order, so the back layer sits beneath the fill layer.
        Drawable[] drawableArr = {shapeDrawable2, shapeDrawable};
        Drawable rippleDrawable = new LayerDrawable(drawableArr);
        int i = this.insetLeft;
        int i2 = this.insetTop;
        int i3 = this.insetRight;
        int i4 = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(rippleDrawable, i, i2, i3, i4);
        ShapeDrawable shapeDrawable3 = this.backgroundDrawable;

        // The ripple draws over the inset stack and uses backgroundDrawable as its mask.
        rippleDrawable = new RippleDrawable(rippleColor, insetDrawable, shapeDrawable3);
        this.rippleDrawable = (RippleDrawable) rippleDrawable;
        button.setInternalBackground(rippleDrawable);
        // Only the fill layer takes the elevation and the button's current drawable state.
        ShapeDrawable shapeDrawable4 = getShapeDrawable(false);
        if (shapeDrawable4 != null) {
            shapeDrawable4.setElevation(this.elevation);
            shapeDrawable4.setState(button.getDrawableState());
        }
    }

    /**
     * Re-applies the shape settings to both layers and to the ripple's extra layer.
     */
    public final void updateShapes() {
        ShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            // Without an appearance, the layer is reset to shapeAppearanceModel, which
            // createBackground never does explicitly.
            if (this.rippleColor != null) {
                shapeDrawable.setShapeAppearance(this.rippleColor);
            } else {
                shapeDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            if (this.rippleColorOverlay != null) {
                shapeDrawable.setShapeOverlay(this.rippleColorOverlay);
            }
        }
        ShapeDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable2 != null) {
            if (this.rippleColor != null) {
                shapeDrawable2.setShapeAppearance(this.rippleColor);
            } else {
                shapeDrawable2.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            if (this.rippleColorOverlay != null) {
                shapeDrawable2.setShapeOverlay(this.rippleColorOverlay);
            }
        }
        RippleDrawable rippleDrawable = this.rippleDrawable;
        ShapeHolder drawable;
        // Takes index 2 when the ripple has more than two layers and index 1 otherwise. That layer
        // must be a ShapeHolder, or the cast fails.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            int numberOfLayers = rippleDrawable.getNumberOfLayers();
            RippleDrawable rippleDrawable2 = this.rippleDrawable;
            if (numberOfLayers > 2) {
                drawable = (ShapeHolder) rippleDrawable2.getDrawable(2);
            } else {
                drawable = (ShapeHolder) rippleDrawable2.getDrawable(1);
            }
        } else {
            drawable = null;
        }
        if (drawable != null) {
            drawable.setShapeAppearanceModel(this.shapeAppearanceModel);
            // The appearance and overlay are added only when the layer is a ShapeDrawable.
            if (drawable instanceof ShapeDrawable) {
                ShapeDrawable shapeDrawable3 = (ShapeDrawable) drawable;
                if (this.rippleColor != null) {
                    shapeDrawable3.setShapeAppearance(this.rippleColor);
                }
                if (this.rippleColorOverlay != null) {
                    shapeDrawable3.setShapeOverlay(this.rippleColorOverlay);
                }
            }
        }
    }

    /**
     * Reapplies the corner radius and fill colors with the same values createBackground used. The
     * back layer is touched only when the fill layer also exists.
     */
    public final void updateTintColors() {
        ShapeDrawable shapeDrawable = getShapeDrawable(false);
        ShapeDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.fillColor;
            shapeDrawable.shapeState.cornerRadius = f;
            shapeDrawable.invalidateSelf();
            ShapeDrawableState state = shapeDrawable.shapeState;
            if (state.fillColor != colorStateList) {
                state.fillColor = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                float f2 = this.cornerRadius;
                // colorSurface is resolved again on every call.
                int surfaceColor = this.hasSurfaceTint ? ThemeColors.getColor(R.attr.colorSurface, this.button) : 0;
                shapeDrawable2.shapeState.cornerRadius = f2;
                shapeDrawable2.invalidateSelf();
                ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
                ShapeDrawableState state2 = shapeDrawable2.shapeState;
                if (state2.fillColor != surfaceColorList) {
                    state2.fillColor = surfaceColorList;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }
}
