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
     * Measures the bounds of text from start to end. When metric-affecting spans fall inside the range,
     * each run between span changes is measured with its own paint and the results are combined.
     */
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence charSequence, int start, int end) {
        Rect rect;
        // Starting the search at start - 1 also catches a span transition that falls exactly at start; if
        // the first transition is end, no span changes the metrics and a single measurement is
        // enough.
        if ((charSequence instanceof Spanned) && ((Spanned) charSequence).nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
            Rect bounds = new Rect();
            Rect runBounds = new Rect();
            TextPaint runPaint = new TextPaint();
            while (start < end) {
                Spanned spanned = (Spanned) charSequence;
                int nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                MetricAffectingSpan[] metricAffectingSpanArr = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                // The paint is reset from the base paint for every run, so span changes from one
                // run do not carry into the next.
                runPaint.set(textPaint);
                for (MetricAffectingSpan metricAffectingSpan : metricAffectingSpanArr) {
                    // Zero-length spans are skipped because they cover no characters.
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(runPaint);
                    }
                }
                runPaint.getTextBounds(charSequence, start, nextSpanTransition, runBounds);
                int width = bounds.right;
                // Run widths are added end to end; the top and bottom grow to the largest extent
                // of any run.
                bounds.right = runBounds.width() + width;
                bounds.top = Math.min(bounds.top, runBounds.top);
                bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                start = nextSpanTransition;
            }
            rect = bounds;
        } else {
            rect = new Rect();
            textPaint.getTextBounds(charSequence, start, end, rect);
        }
        return rect;
    }

}
