package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params that additionally hold the span an item is assigned to.
 */
public final class SpanLayoutParams extends BaseLayoutParams {

    // Span the item is assigned to.
    public androidx.recyclerview.widget.g spanGroup;

    // Whether the item occupies the full span.
    public boolean fullSpan;

    /**
     * Each constructor only forwards to the base class; spanGroup stays null and fullSpan false
     * until set.
     */
    public SpanLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }

    public SpanLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
