package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.account.presentation.component.AccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AccountScreenKt.ScreenState with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ScreenStateRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object state;
    public Object hostState;
    public Object modalState;
    public Object intentHandler;
    public Object actions;
    public int changed;

    public ScreenStateRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AccountScreenKt.ScreenState(RestartArgs.arg(state), RestartArgs.arg(hostState), RestartArgs.arg(modalState), RestartArgs.arg(intentHandler), RestartArgs.arg(actions), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
