package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AuthScreenComposables.PrimaryButton with
 * the arguments it captured (first modifier, second text, third onClick).
 */
public final class PrimaryButtonRestart implements Function2<Composer, Integer, Unit> {
    public Object first;
    public Object second;
    public Object third;

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AuthScreenComposables.PrimaryButton(RestartArgs.arg(first), RestartArgs.arg(second), RestartArgs.arg(third), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
