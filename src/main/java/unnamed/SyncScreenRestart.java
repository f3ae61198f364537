package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.syncdata.SyncDataScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes SyncDataScreenKt.SyncScreen with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class SyncScreenRestart implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object second;
    public Object first;

    public SyncScreenRestart(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SyncDataScreenKt.SyncScreen(RestartArgs.arg(second), RestartArgs.arg(first), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
