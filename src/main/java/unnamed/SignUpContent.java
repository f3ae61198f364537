package unnamed;

import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;

/**
 * Recomposition entry that replays the captured login/register arguments into
 * loginRegisterContent.
 */
public final class SignUpContent implements Function2 {
    public Callback3 onNavigate;
    public androidx.compose.ui.focus.b focus;
    public String inputText;
    public Callback3 onInputChange;
    public ComposeLambda onSubmit;
    public boolean loading;
    public String errorMessage;
    public Callback3 onAction;
    public boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        ComposerHandle composer = (ComposerHandle) obj;
        int i = 1;
        ((Integer) obj2).getClass();
        Callback3 onNavigate = this.onNavigate;
        androidx.compose.ui.focus.b focus = this.focus;
        String inputText = this.inputText;
        Callback3 onInputChange = this.onInputChange;
        ComposeLambda onSubmit = this.onSubmit;
        boolean loading = this.loading;
        String errorMessage = this.errorMessage;
        Callback3 onAction = this.onAction;
        boolean enabled = this.enabled;
        // Changed flags of 1 force the call to be treated as changed on recomposition.
        LoginRegisterScreenKt.loginRegisterContent(onNavigate, focus, inputText, onInputChange, onSubmit, loading, errorMessage, onAction, enabled, composer, ChangedFlags.updateChangedFlags(i));
        return Unit2.INSTANCE;
    }
}
