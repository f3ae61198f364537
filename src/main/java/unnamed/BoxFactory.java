package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * R8-merged layout policy factory: Row's measure policy (RowKt.rowMeasurePolicy, remembered for the
 * arrangement and vertical alignment) and Box's (BoxKt.maybeCachedBoxMeasurePolicy).
 */
public final class BoxFactory {
    private BoxFactory() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                                 Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
