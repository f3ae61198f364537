/*
 * Single-line, centred text view that paints a filled circle, with an optional stroke ring, behind
 * its text. A custom background drawable replaces the circle entirely. The setters update the
 * paints that draw uses, and it can also hold a weak handle to an image-loading target tied to the
 * view.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.melronix.messenger.R;
import com.melronix.messenger.utils.AppUtils;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.target.Target;

public class CircleTextView
    extends AppCompatTextView {
  protected Paint strokePaint;
  protected Paint fillPaint;
  protected float strokeWidth = 0;
  protected int strokeColor = Color.TRANSPARENT;
  protected int solidColor = Color.TRANSPARENT;
  private boolean hasCustomBackground = false;

  /**
   * Held weakly so the view does not keep the image-loading target alive; getGlideTarget returns
   * null once it has been collected or was never set.
   */
  private WeakReference<Target<Drawable>> glideTarget;

  public CircleTextView(Context context) {
    this(context, null);
  }

  public CircleTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    setTextAlignment(TEXT_ALIGNMENT_CENTER);
    setTextSize((getHeight() >> 1) - 4);
    setGravity(Gravity.CENTER);
    setMaxLines(1);
    solidColor = ContextCompat.getColor(context, R.color.avatar_background_light);
    fillPaint = new Paint();
    fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setColor(solidColor);
    fillPaint.setStrokeCap(Paint.Cap.ROUND);
    strokePaint = new Paint();
    strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStrokeCap(Paint.Cap.ROUND);
  }

  @Override
  public void draw(Canvas canvas) {
    if(!hasCustomBackground) {
      // The diameter is the larger side, and the centre sits at (max/2, max/2). For a 100x60 view
      // the circle is centred at (50,50) with radius 50, so it reaches past the 60-pixel height.
      int max = Math.max(getHeight(), getWidth());

      if (strokeWidth > 0) {
        canvas.drawCircle((float) (max >> 1), (float) (max >> 1),
            (float) (max / 2),
            strokePaint);
        // Painting the fill over a smaller radius, reduced by strokeWidth, leaves an outer ring of
        // stroke colour exactly strokeWidth pixels thick.
        canvas.drawCircle((float) (max >> 1), (float) (max >> 1),
            ((float) (max / 2)) - strokeWidth,
            fillPaint);
      } else {
        canvas.drawCircle((float) (max >> 1), (float) (max >> 1),
            (float) (max / 2),
            fillPaint);
      }
    }

    // super.draw runs after the circles so the text appears on top of them.
    super.draw(canvas);
  }

  public Target<Drawable> getGlideTarget() {
    return glideTarget != null ? glideTarget.get() : null;
  }

  /**
   * Only the circle fill's alpha changes, taking 0–255; the text and the stroke ring keep their
   * opacity.
   */
  public void setAlpha(int alpha) {
    fillPaint.setAlpha(alpha);
  }

  public void setCustomBackground(Drawable background) {
    // The text is cleared so it does not show over the drawable; passing null brings the circle
    // back but not the text.
    setText("");
    this.setBackground(background);
    hasCustomBackground = background != null;
  }

  public void setGlideTarget(Target<Drawable> glideTarget) {
    this.glideTarget = new WeakReference<>(glideTarget);
  }

  public void setSolidColor(int color) {
    solidColor = color;
    fillPaint.setColor(solidColor);
  }

  public void setSolidColor(String solidColor) {
    setSolidColor(Color.parseColor(solidColor));
  }

  public void setStrokeColor(int color) {
    strokeColor = color;
    strokePaint.setColor(color);
  }

  public void setStrokeColor(String strokeColor) {
    setStrokeColor(Color.parseColor(strokeColor));
  }

  public void setStrokeWidth(int pixel) {
    // The argument is treated as dp and converted to pixels, which are then used as the ring
    // thickness in draw.
    strokeWidth = AppUtils.dpToPx(pixel);
  }
}
