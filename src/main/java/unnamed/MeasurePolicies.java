package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Layout policy holder under the callers' names: `empty` is the plain content box's policy (children
 * placed at the top start, no min-constraint propagation: BoxKt's default box policy) that
 * ComposeHelpers.Content lays its content out with; columnMeasurePolicy is Column's.
 */
public final class MeasurePolicies {
    public static final MeasurePolicy empty = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

    private MeasurePolicies() {
    }
}
