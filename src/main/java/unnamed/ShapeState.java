/*
 * Constant state shared by shape drawables. It holds the shape models, paint style, fill, stroke
 * and tint colors, padding, scale, elevation, alpha and insets. The copy constructor shares every
 * field of the original except padding, which gets its own Rect. newDrawable creates a
 * ShapeDrawable over this state with its path and tint flags marked dirty.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeState extends Drawable.ConstantState {

  public ShapeAppearanceModel shapeAppearance;
  public ShapeModelData shapeModel;
  public Paint.Style paintStyle;
  public ColorStateList fillColor = null;
  public ColorStateList strokeColor = null;
  public ColorStateList tintList = null;
  public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
  public Rect padding = null;
  public float scaleX = 1;
  public float scaleY = 1;
  public float translationZ = 0;
  public int alpha = 255;
  public int insetLeft;
  public int insetTop;
  public StrokeDrawableState strokeDrawable;
  public float elevation;
  public float shadowOffset;

  /**
   * Starts with FILL_AND_STROKE, no stroke drawable, zero insets and shadow offset; shapeModel
   * stays null and elevation stays 0.
   */
  public ShapeState(ShapeAppearanceModel shapeAppearanceModel) {
    this.shadowOffset = 0;
    this.insetLeft = 0;
    this.insetTop = 0;
    this.paintStyle = Paint.Style.FILL_AND_STROKE;
    this.shapeAppearance = shapeAppearanceModel;
    this.strokeDrawable = null;
  }

  public ShapeState(ShapeState orig) {
    this.shadowOffset = 0;
    this.insetLeft = 0;
    this.insetTop = 0;
    this.paintStyle = Paint.Style.FILL_AND_STROKE;
    this.shapeAppearance = orig.shapeAppearance;
    this.shapeModel = orig.shapeModel;
    this.strokeDrawable = orig.strokeDrawable;
    this.elevation = orig.elevation;
    this.fillColor = orig.fillColor;
    this.strokeColor = orig.strokeColor;
    this.tintMode = orig.tintMode;
    this.tintList = orig.tintList;
    this.alpha = orig.alpha;
    this.scaleX = orig.scaleX;
    this.insetTop = orig.insetTop;
    this.scaleY = orig.scaleY;
    this.translationZ = orig.translationZ;
    this.shadowOffset = orig.shadowOffset;
    this.insetLeft = orig.insetLeft;
    this.paintStyle = orig.paintStyle;
    // A null padding stays null in the copy; otherwise a new Rect keeps later padding edits from
    // reaching the original state.
    if (orig.padding != null) {
      this.padding = new Rect(orig.padding);
    }
  }

  @Override
  public Drawable newDrawable() {
    ShapeDrawable shapeDrawable = new ShapeDrawable(this);
    // Both dirty flags are set on every new drawable, even when it shares state with an existing
    // one.
    shapeDrawable.pathDirty = true;
    shapeDrawable.tintDirty = true;
    return shapeDrawable;
  }

  @Override
  public final int getChangingConfigurations() {
    // Reports no changing configurations for any drawable made from this state.
    return 0;
  }
}
