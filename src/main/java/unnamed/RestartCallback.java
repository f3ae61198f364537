package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes DensityUtils.ShowContent with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class RestartCallback implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object content;
    public int changed;

    public RestartCallback(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        DensityUtils.ShowContent(RestartArgs.arg(content), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
