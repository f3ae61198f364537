/*
 * Holds the values captured for the form and, when the Scaffold invokes it with its inner padding,
 * either emits the form or skips it during recomposition.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import com.melronix.messenger.signup.loginregister.LoginRegisterFormKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold content of LoginRegisterScreenKt.LoginRegisterContent (label 0): the login/register form
 * (LoginRegisterFormKt) for formState, sending its events to onSubmit (the view model's
 * onLoginRegisterEvent).
 */
public final class LoginRegisterContentLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final int label;
    public LoginRegisterUiState formState;
    public Function1 onSubmit;
    public FocusManager focusRequester;
    public OnBackPressedDispatcherOwner backPressedOwner;

    public LoginRegisterContentLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // The body is skipped only when the masked change flags equal 16 and the composer reports
        // it may skip; otherwise the form is emitted again with the current captured values.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            LoginRegisterFormKt.LoginRegisterForm(padding, formState, onSubmit, focusRequester, backPressedOwner, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
