package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes LoginRegisterScreenKt.PasswordToggleText with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class PasswordToggleCapture implements Function2<Composer, Integer, Unit> {
    public final int label;
    public boolean showPassword;
    public Object onToggle;

    public PasswordToggleCapture(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        LoginRegisterScreenKt.PasswordToggleText(showPassword, RestartArgs.arg(onToggle), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
