/*
 * Fields hold the arguments of the original ShowSnackbar call. When the restart group is
 * invalidated, invoke replays that call with them on the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes SnackbarUtils.ShowSnackbar with the
 * arguments it captured.
 */
public final class ShowSnackbarRestart implements Function2<Composer, Integer, Unit> {
    public Object hostState;
    public Object type;
    public boolean dismissible;
    public int changed;
    public int defaults;

    public ShowSnackbarRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit, so ShowSnackbar runs its body rather than skipping. The
        // force argument is not read. defaults is passed through unchanged, so the same parameters
        // fall back to their defaults again.
        SnackbarUtils.ShowSnackbar(RestartArgs.arg(hostState), RestartArgs.arg(type), dismissible, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
