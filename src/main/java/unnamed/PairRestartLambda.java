package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AuthScreenComposables.TopAppBar with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class PairRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object title;
    public Object onBack;

    public PairRestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AuthScreenComposables.TopAppBar(RestartArgs.arg(title), RestartArgs.arg(onBack), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
