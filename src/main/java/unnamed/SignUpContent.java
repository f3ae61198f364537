/*
 * Captures the arguments of a loginRegisterContent call so the Compose runtime can run that call
 * again with a Composer. invoke null-checks the Integer argument without using it and forwards
 * every captured field in order. It passes updateChangedFlags(1) as the changed flags, so the
 * replayed call always carries only the lowest bit and no captured flags.
 */
package unnamed;

import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;

public final class SignUpContent implements Function2 {
    public Function1 onNavigate;
    public FocusManager focus;
    public String inputText;
    public Function1 onInputChange;
    public Function0 onSubmit;
    public boolean loading;
    public String errorMessage;
    public Function1 onAction;
    public boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer composer = (Composer) obj;
        // With only bit 0 set, the call is marked forced and passes no information about which
        // parameters changed.
        int i = 1;
        ((Integer) obj2).getClass();
        Function1 onNavigate = this.onNavigate;
        FocusManager focus = this.focus;
        String inputText = this.inputText;
        Function1 onInputChange = this.onInputChange;
        Function0 onSubmit = this.onSubmit;
        boolean loading = this.loading;
        String errorMessage = this.errorMessage;
        Function1 onAction = this.onAction;
        boolean enabled = this.enabled;
        LoginRegisterScreenKt.loginRegisterContent(onNavigate, focus, inputText, onInputChange, onSubmit, loading, errorMessage, onAction, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
