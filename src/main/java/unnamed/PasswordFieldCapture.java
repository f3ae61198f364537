package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes LoginRegisterScreenKt.PasswordField with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class PasswordFieldCapture implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object onValueChange;
    public Object formState;
    public Object focusRequester;
    public Object password;
    public boolean isError;
    public Object onDone;

    public PasswordFieldCapture(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        LoginRegisterScreenKt.PasswordField(RestartArgs.arg(onValueChange), RestartArgs.arg(formState), RestartArgs.arg(focusRequester), RestartArgs.arg(password), isError, RestartArgs.arg(onDone), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
