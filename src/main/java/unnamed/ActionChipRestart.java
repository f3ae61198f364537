/*
 * Four public fields, filled in after the empty constructor, are read on each invoke; the three
 * object fields pass through RestartArgs.arg, while the float goes to ActionChip unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ChatUtils.ActionChip with the
 * arguments it captured.
 */
public final class ActionChipRestart implements Function2<Composer, Integer, Unit> {
    public Object elevation;
    public float icon;
    public Object onAction;
    public Object contentDivider;

    public ActionChipRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is never read; the changed flags passed on always come from
        // updateChangedFlags(1).
        ChatUtils.ActionChip(RestartArgs.arg(elevation), icon, RestartArgs.arg(onAction), RestartArgs.arg(contentDivider), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
