/*
 * draw takes its mode from drawFlag: true renders the two text layouts with the shared textPaint,
 * and false scales the whole bitmap into bitmapRect with bitmapPaint. In the text path each pass
 * reconfigures textPaint before drawing, so the order of paint changes and layout draws decides
 * how each pass looks. The paint's shadow is cleared at the end.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Objects;

/*
 * Draws either a text layout, with an optional edge pass before the main fill pass, or a bitmap.
 */
public final class TextLayerRenderer {

    public Rect bitmapRect;
    public Bitmap bitmap;
    public Paint bitmapPaint;
    public TextPaint textPaint;
    public Paint backgroundPaint;

    public Layout.Alignment alignment;
    public StaticLayout mainLayout;
    public float shadowRadius;
    public StaticLayout shadowLayout;
    public int shadowStyle;
    public int strokeColor;
    public int textColor;
    public float strokeWidth;
    public float shadowAlpha;
    public float shadowOffset;
    public float shadowDx;
    public float shadowDy;
    public int offsetX;
    public int offsetY;
    public CharSequence text;
    public float lineSpacing;
    public float leading;
    public int innerPaddingY;
    public float spacingExtra;
    public int innerPaddingX;
    public int textWidth;
    public int textHeight;
    public int gravity;
    public float textColorBgAlpha;
    public float letterSpacing;
    public float cornerRadius;
    public int innerBoxStyle;
    public int backgroundMode;
    public int backgroundColor;
    public int backgroundPadding;
    public int maxLines;

    public TextLayerRenderer() {
    }

    public final void draw(Canvas canvas, boolean drawFlag) {
        if (drawFlag) {
            var bgPaint = this.backgroundPaint;
            var radius = this.shadowRadius;
            var textPaint = this.textPaint;
            var mainLayout = this.mainLayout;
            var shadowLayout = this.shadowLayout;

            // Both layouts are needed; if either is null, nothing is drawn, not even the
            // background.
            if (mainLayout != null && shadowLayout != null) {
                // The save count lets restoreToCount below undo the offset translation, leaving
                // the caller's canvas as it was.
                var save = canvas.save();
                canvas.translate(offsetX, offsetY);

                // The fill appears only for a color with nonzero alpha, and it widens the layout
                // by backgroundPadding on each side; for example, width 200 and padding 8 cover x
                // from -8 to 208.
                if (Color.alpha(backgroundColor) > 0) {
                    bgPaint.setColor(backgroundColor);
                    var width = mainLayout.getWidth();
                    var height = mainLayout.getHeight();
                    canvas.drawRect(-backgroundPadding, 0, width + backgroundPadding, height, bgPaint);
                }

                if (shadowStyle == 1) {
                    // Stroke/outline mode
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(strokeWidth);
                    textPaint.setColor(strokeColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    // The stroked edge is drawn first, so the main fill below paints over its
                    // inner part.
                    shadowLayout.draw(canvas);
                } else if (shadowStyle == 2) {
                    // Single shadow mode
                    var offset = shadowOffset;
                    // There is no extra pass here; the shadow stays on textPaint and is drawn with
                    // the main fill.
                    textPaint.setShadowLayer(radius, offset, offset, strokeColor);
                } else if (shadowStyle == 3 || shadowStyle == 4) {
                    // Two opposite shadows; style 3 and 4 swap their colors
                    var isDrop = shadowStyle == 3;
                    var primary = isDrop ? -1 : strokeColor;
                    var secondary = isDrop ? strokeColor : -1;
                    // Half the radius sets the offsets; for example, radius 6 gives a shadow at
                    // (-3, -3) for the edge pass and (3, 3) for the main fill.
                    var offset = radius / 2.0F;

                    textPaint.setColor(textColor);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setShadowLayer(radius, -offset, -offset, primary);
                    shadowLayout.draw(canvas);
                    textPaint.setShadowLayer(radius, offset, offset, secondary);
                }

                // Draw the main text fill
                textPaint.setColor(textColor);
                textPaint.setStyle(Paint.Style.FILL);
                mainLayout.draw(canvas);
                // Styles 2 to 4 leave a shadow layer on the shared paint, so it is cleared before
                // returning; a stroke width left by style 1 remains but has no effect under FILL.
                textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                canvas.restoreToCount(save);
            }
        } else {
            var rect = this.bitmapRect;
            Objects.requireNonNull(rect);
            var bmp = this.bitmap;
            Objects.requireNonNull(bmp);
            // A null source rectangle takes the whole bitmap, and the requireNonNull checks throw
            // if either bitmapRect or bitmap is missing.
            canvas.drawBitmap(bmp, (Rect) null, rect, this.bitmapPaint);
        }
    }
}
