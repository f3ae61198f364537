package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of PollUi.PollInfoRow: recomposes the info row with the arguments of the call that
 * registered it (the defaults mask kept).
 */
public final class PollInfoRowRestart implements Function2<Composer, Integer, Unit> {
    public String text;
    public int iconRes;
    public long color;
    public float topPadding;
    public float bottomPadding;
    public Function3 trailing;
    public int changed;
    public int defaults;

    @Override
    public Unit invoke(Composer composer, Integer force) {
        PollUi.PollInfoRow(text, iconRes, color, topPadding, bottomPadding, trailing, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
