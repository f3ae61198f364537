/*
 * Span that adjusts text identically for measuring and drawing. Kind 0 adds ceil(ascent × amount)
 * to the baseline shift, and any other kind adds amount to the skew, each on top of the paint's
 * current value.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextAdjustSpan extends MetricAffectingSpan {
    public float amount;
    public final int kind;

    public TextAdjustSpan(int kind) {
        super();
        this.kind = kind;
    }

    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // Ascent is negative, so an ascent of -15 with amount 0.5 gives -7.5, which is
                // rounded up to -7 and raises the text 7 pixels.
                textPaint.baselineShift = ((int) (float) Math.ceil((double) (textPaint.ascent() * this.amount))) + textPaint.baselineShift;
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
        }
    }

    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.baselineShift = ((int) (float) Math.ceil((double) (textPaint.ascent() * this.amount))) + textPaint.baselineShift;
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
        }
    }
}
