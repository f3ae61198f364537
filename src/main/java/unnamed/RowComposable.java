package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row's measure policy (RowKt.rowMeasurePolicy, remembered for the arrangement and vertical alignment) under this holder's names.
 */
public final class RowComposable {
    private RowComposable() {
    }

    public static MeasurePolicy Row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                  Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
