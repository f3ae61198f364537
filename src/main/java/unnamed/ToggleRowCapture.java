package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes LoginRegisterScreenKt.ToggleRow with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ToggleRowCapture implements Function2<Composer, Integer, Unit> {
    public final int label;
    public boolean termsAccepted;
    public boolean enabled;
    public Object onToggle;

    public ToggleRowCapture(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        LoginRegisterScreenKt.ToggleRow(termsAccepted, enabled, RestartArgs.arg(onToggle), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
