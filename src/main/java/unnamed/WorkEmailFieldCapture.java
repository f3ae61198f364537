package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes LoginRegisterScreenKt.WorkEmailField with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class WorkEmailFieldCapture implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object onEmailChange;
    public Object formState;
    public Object focusRequester;
    public Object email;
    public boolean isError;
    public boolean enabled;
    public Object onImeAction;

    public WorkEmailFieldCapture(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        LoginRegisterScreenKt.WorkEmailField(RestartArgs.arg(onEmailChange), RestartArgs.arg(formState), RestartArgs.arg(focusRequester), RestartArgs.arg(email), isError, enabled, RestartArgs.arg(onImeAction), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
