package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PollUi.PollArrowRow: recomposes the row with the arguments of the call that
 * registered it. The constructor's label is the merged-lambda case it was created under.
 */
public final class ArrowRowRestart implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Modifier modifier;
    public Function0 onLeadingClick;
    public Function0 onTrailingClick;
    public ComposableLambda content;
    public int changed;

    public ArrowRowRestart(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        PollUi.PollArrowRow(modifier, onLeadingClick, onTrailingClick, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
