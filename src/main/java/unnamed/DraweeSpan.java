/*
 * Abstract ReplacementSpan base whose static helper attaches the holder of every DraweeSpan in a
 * text and links each span to a TextView.
 */
package unnamed;

import android.text.Spannable;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import com.facebook.drawee.components.DraweeEventTracker;

public abstract class DraweeSpan extends ReplacementSpan implements AttachableSpan {
    public static final DraweeSpanCompanion Companion = new DraweeSpanCompanion();

    /**
     * Scans the whole text, and each span found must be a HolderDraweeSpan or a ClassCastException
     * follows; for each, it records ON_HOLDER_ATTACH, sets holderAttached, calls attachOrDetach,
     * then stores textView.
     */
    public static final void Companion_attachHolders(Spannable spannable, TextView textView) {
        Companion.getClass();
        spannable.getClass();
        Object[] spans = spannable.getSpans(0, spannable.length(), DraweeSpan.class);
        spans.getClass();
        for (Object obj : spans) {
            SpanDraweeHolder holder = ((HolderDraweeSpan) ((DraweeSpan) obj)).holder;
            ((EventTracker) holder.eventTracker).recordEvent(DraweeEventTracker.Event.ON_HOLDER_ATTACH);
            holder.holderAttached = true;
            holder.attachOrDetach();
            ((HolderDraweeSpan) ((DraweeSpan) obj)).textView = textView;
        }
    }
}
