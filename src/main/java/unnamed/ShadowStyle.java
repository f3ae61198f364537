/*
 * Describes a drop shadow by its radius, x and y offset and ARGB colour, and applies it to a
 * ShadowPaint after scaling the colour's alpha by a given alpha. transform maps the offset and
 * radius through a matrix, reusing one two-float buffer. The copy constructor copies the four
 * shadow values but not that buffer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowStyle {
    public float shadowRadius = 0.0f;
    public float shadowDx = 0.0f;
    public float shadowDy = 0.0f;
    public int shadowColor = 0;
    public float[] mappedPoints;

    public ShadowStyle(ShadowStyle shadowStyle) {
        this.shadowRadius = shadowStyle.shadowRadius;
        this.shadowDx = shadowStyle.shadowDx;
        this.shadowDy = shadowStyle.shadowDy;
        this.shadowColor = shadowStyle.shadowColor;
    }

    public final void applyShadow(int alpha, ShadowPaint paint) {
        int colorAlpha = Color.alpha(this.shadowColor);
        int paintAlpha = AlphaUtils.toAlpha(alpha);
        Matrix matrix = MatrixHolder.matrix;
        // The alphas combine multiplicatively on a 0–255 scale; e.g. a colour alpha of 128 and a
        // toAlpha result of 128 give (int)(128/255 * 128/255 * 255) = 64.
        int shadowAlpha = (int) (colorAlpha / 255.0f * paintAlpha / 255.0f * 255.0f);
        if (shadowAlpha > 0) {
            int shadowColor = Color.argb(shadowAlpha, Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
            // The radius is raised to at least Float.MIN_VALUE, because a zero radius would remove
            // the shadow layer instead of drawing a sharp shadow.
            paint.setShadowLayer(Math.max(this.shadowRadius, Float.MIN_VALUE), this.shadowDx, this.shadowDy, shadowColor);
        } else {
            // A fully transparent result clears any shadow layer set earlier.
            paint.clearShadowLayer();
        }
    }

    public final void setAlpha(int alpha) {
        int shadowAlpha = Color.alpha(this.shadowColor);
        // Unlike applyShadow, this rounds the scaled alpha and stores it back into shadowColor, so
        // repeated calls keep reducing it.
        this.shadowColor = Color.argb(Math.round(AlphaUtils.toAlpha(alpha) * shadowAlpha / 255.0f), Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
    }

    public final void transform(Matrix matrix) {
        // The buffer is allocated on first use and then reused.
        if (this.mappedPoints == null) {
            this.mappedPoints = new float[2];
        }
        float[] position = this.mappedPoints;
        position[0] = this.shadowDx;
        position[1] = this.shadowDy;
        // mapVectors ignores translation, so only scale, rotation and skew change the offset.
        matrix.mapVectors(position);
        position = this.mappedPoints;
        this.shadowDx = position[0];
        this.shadowDy = position[1];
        this.shadowRadius = matrix.mapRadius(this.shadowRadius);
    }

    public ShadowStyle() {
    }
}
