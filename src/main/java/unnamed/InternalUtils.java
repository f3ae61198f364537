package unnamed;

import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.lang.invoke.VarHandle;
import java.util.Collection;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class InternalUtils {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-2106527942, false, new ComposableBlock(14));

    /**
     * Measures the bounds of text from i to i2. When metric-affecting spans fall inside the range,
     * each run between span changes is measured with its own paint and the results are combined.
     */
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        Rect rect;
        // Starting the search at i - 1 also catches a span transition that falls exactly at i; if
        // the first transition is i2, no span changes the metrics and a single measurement is
        // enough.
        if ((charSequence instanceof Spanned) && ((Spanned) charSequence).nextSpanTransition(i - 1, i2, MetricAffectingSpan.class) != i2) {
            Rect rect2 = new Rect();
            Rect rect3 = new Rect();
            TextPaint textPaint2 = new TextPaint();
            while (i < i2) {
                Spanned spanned = (Spanned) charSequence;
                int nextSpanTransition = spanned.nextSpanTransition(i, i2, MetricAffectingSpan.class);
                MetricAffectingSpan[] metricAffectingSpanArr = (MetricAffectingSpan[]) spanned.getSpans(i, nextSpanTransition, MetricAffectingSpan.class);
                // The paint is reset from the base paint for every run, so span changes from one
                // run do not carry into the next.
                textPaint2.set(textPaint);
                for (MetricAffectingSpan metricAffectingSpan : metricAffectingSpanArr) {
                    // Zero-length spans are skipped because they cover no characters.
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(textPaint2);
                    }
                }
                textPaint2.getTextBounds(charSequence, i, nextSpanTransition, rect3);
                int i3 = rect2.right;
                // Run widths are added end to end; the top and bottom grow to the largest extent
                // of any run.
                rect2.right = rect3.width() + i3;
                rect2.top = Math.min(rect2.top, rect3.top);
                rect2.bottom = Math.max(rect2.bottom, rect3.bottom);
                i = nextSpanTransition;
            }
            rect = rect2;
        } else {
            rect = new Rect();
            textPaint.getTextBounds(charSequence, i, i2, rect);
        }
        return rect;
    }

}
