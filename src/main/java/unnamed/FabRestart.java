package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.userdata.UserDataScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes UserDataScreenKt.SubmitFab with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class FabRestart implements Function2<Composer, Integer, Unit> {
    public final int label;
    public boolean first;
    public Object second;

    public FabRestart(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        UserDataScreenKt.SubmitFab(first, RestartArgs.arg(second), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
