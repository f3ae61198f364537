package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Column's measure policy (ColumnKt.columnMeasurePolicy, remembered for the arrangement and horizontal alignment) under this holder's names.
 */
public final class ColumnHelper {
    private ColumnHelper() {
    }

    public static MeasurePolicy rememberColumn(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
                                  Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
