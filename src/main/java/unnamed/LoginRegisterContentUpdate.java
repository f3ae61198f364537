package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes LoginRegisterScreenKt.LoginRegisterContent with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class LoginRegisterContentUpdate implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object backPressedOwner;
    public Object focusRequester;
    public Object formState;
    public Object dialogState;
    public Object onSubmit;
    public Object onDialogEvent;

    public LoginRegisterContentUpdate(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        LoginRegisterScreenKt.LoginRegisterContent(RestartArgs.arg(backPressedOwner), RestartArgs.arg(focusRequester), RestartArgs.arg(formState), RestartArgs.arg(dialogState), RestartArgs.arg(onSubmit), RestartArgs.arg(onDialogEvent), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
