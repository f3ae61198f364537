package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionStrategyAdapter implements Layout.TextInclusionStrategy {

	public BinaryFunction predicate;

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        // The predicate must return a Boolean; a null result throws when unboxed.
        return (Boolean)this.predicate.invoke(rectF, rectF2);
    }
}
