/*
 * Adapts a two-argument function to Layout.TextInclusionStrategy, passing both rectangles in order
 * and returning the function's result.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;
import kotlin.jvm.functions.Function2;

public final class TextInclusionStrategyAdapter implements Layout.TextInclusionStrategy {

	public Function2 predicate;

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        // The function must return a non-null Boolean, or unboxing throws.
        return (Boolean)this.predicate.invoke(rectF, rectF2);
    }
}
