package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes UiHelpersKt.LoadingSpinner with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ScopeUpdater implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public boolean flag;
    public int changed;
    public int defaults;

    public ScopeUpdater(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        UiHelpersKt.LoadingSpinner(RestartArgs.arg(modifier), flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
