package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box's measure policy (BoxKt.maybeCachedBoxMeasurePolicy: cached for the common alignments) under this holder's names.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
