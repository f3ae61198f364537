package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes WaveIndicators.showProgress with the
 * arguments it captured.
 */
public final class ProgressUpdateLambda implements Function2<Composer, Integer, Unit> {
    public float progress;
    public Object modifier;
    public long color;
    public long trackColor;

    public ProgressUpdateLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        WaveIndicators.showProgress(progress, RestartArgs.arg(modifier), color, trackColor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
