package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PollUi.PollTitle: recomposes the title with the arguments of the call that
 * registered it. The constructor's label is the merged-lambda case it was created under.
 */
public final class PollTitleRestart implements Function2<Composer, Integer, Unit> {
    public final int label;
    public String text;
    public long color;
    public Function0 onLeadingClick;
    public Function0 onTrailingClick;
    public int changed;

    public PollTitleRestart(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        PollUi.PollTitle(text, color, onLeadingClick, onTrailingClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
