/*
 * Text span that sets letter spacing on the paint both for drawing and for measuring, so measured
 * text width matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan implements TextSpanMarker {
    public final float letterSpacing;

    public LetterSpacingSpan(float f) {
        this.letterSpacing = f;
    }

    public void updateDrawState(TextPaint textPaint) {
        float f = this.letterSpacing;
        // NaN means no spacing was chosen, so the paint keeps its current letter spacing.
        if (!Float.isNaN(f)) {
            textPaint.setLetterSpacing(f);
        }
    }

    public void updateMeasureState(TextPaint textPaint) {
        float f = this.letterSpacing;
        if (!Float.isNaN(f)) {
            textPaint.setLetterSpacing(f);
        }
    }
}
