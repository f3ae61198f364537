/*
 * Zero-argument callbacks for the login and register screen. Most steps send a false flag event to
 * the view model through BuilderUtils. Steps 13 and 14 make the backend URL field visible and
 * close the dialog. Step 13 first sends a fixed backend host and then starts a login.
 */
package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class covers many callbacks, and the step number picks the action; every step returns
 * Unit.INSTANCE.
 */
public final class LoginRegisterCallback implements Function0 {
    /**
     * Fixed at construction; chooses the branch in invoke.
     */
    public final int step;
    /**
     * Must be set before invoke. Steps 13 and 14 dereference it directly and would throw
     * NullPointerException if it were null.
     */
    public LoginRegisterViewModel loginRegisterScreen;

    public LoginRegisterCallback(final int step) {
        this.step = step;
    }

    @Override
    public final Object invoke() {
        // Steps 1, 9 and 12 and any unlisted value fall to default. That branch does the same as
        // the listed flag steps, so every step except 13 and 14 behaves alike.
        switch (this.step) {
            case 0:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 2:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 3:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 4:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 5:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 6:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 7:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 8:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 10:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 11:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 13:
                LoginRegisterViewModel loginRegisterViewModel4 = this.loginRegisterScreen;
                OnBackendUrlChanged backendHostEvent = new OnBackendUrlChanged("backend.messenger.example");
                loginRegisterViewModel4.onLoginRegisterEvent(backendHostEvent);
                loginRegisterViewModel4.onLoginRegisterEvent(new OnBackendUrlVisibilityChanged(true));
                // The login uses the backendUrl read from the form state's current value after the
                // two events above, not the literal host string passed to OnBackendUrlChanged.
                loginRegisterViewModel4.performLogin(((LoginRegisterUiState) ((kotlinx.coroutines.flow.StateFlow) loginRegisterViewModel4.getFormState()).getValue()).backendUrl);
                // The dialog is hidden only after the login call has been made.
                loginRegisterViewModel4.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
            case 14:
                LoginRegisterViewModel loginRegisterViewModel5 = this.loginRegisterScreen;
                loginRegisterViewModel5.onLoginRegisterEvent(new OnBackendUrlVisibilityChanged(true));
                loginRegisterViewModel5.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
            default:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
        }
    }
}
