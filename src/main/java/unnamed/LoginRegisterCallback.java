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
 * One class covers many callbacks, and the step number picks the action. Steps 15 to 19 return a
 * dependency from the screen; every other step returns Unit2.INSTANCE.
 */
public final class LoginRegisterCallback implements Function0 {
    public final int step;
    public LoginRegisterViewModel loginRegisterScreen;

    public LoginRegisterCallback(final int step) {
        this.step = step;
    }

    @Override
    public final Object invoke() {
        switch (this.step) {
            // Most steps only send a false flag event. Any number outside 0 to 20 does the same.
            case 0:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 1:
                final LoginRegisterViewModel loginRegisterViewModel = this.loginRegisterScreen;
                final SignupHandler signupHandler = loginRegisterViewModel.signupHandler;
                // Both transfers are forced before registering, so registerIfNextStep sees them.
                signupHandler.setForceUDIDTransfer(true);
                signupHandler.setForceNumberTransfer(true);
                loginRegisterViewModel.registerIfNextStep();
                loginRegisterViewModel.updateDialog(new DialogVisibility(false));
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
            case 9:
                LoginRegisterViewModel loginRegisterViewModel2 = this.loginRegisterScreen;
                loginRegisterViewModel2.onLoginRegisterEvent(new LoginFlagEvent(false));
                loginRegisterViewModel2.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
            case 10:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 11:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
            case 12:
                LoginRegisterViewModel loginRegisterViewModel3 = this.loginRegisterScreen;
                loginRegisterViewModel3.onLoginRegisterEvent(new LoginFlagEvent(false));
                loginRegisterViewModel3.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
            case 13:
                LoginRegisterViewModel loginRegisterViewModel4 = this.loginRegisterScreen;
                // The host event is sent before the custom-backend flag and the login, so that the
                // login uses this host.
                OnBackendUrlChanged backendHostEvent = new OnBackendUrlChanged("backend.messenger.example");
                loginRegisterViewModel4.onLoginRegisterEvent(backendHostEvent);
                loginRegisterViewModel4.onLoginRegisterEvent(new OnBackendUrlVisibilityChanged(true));
                // Logs in with the login data in the current form state, read from the state flow
                // at this moment.
                loginRegisterViewModel4.performLogin(((LoginRegisterUiState) ((kotlinx.coroutines.flow.StateFlow) loginRegisterViewModel4.getFormState()).getValue()).backendUrl);
                loginRegisterViewModel4.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
            case 14:
                LoginRegisterViewModel loginRegisterViewModel5 = this.loginRegisterScreen;
                loginRegisterViewModel5.onLoginRegisterEvent(new OnBackendUrlVisibilityChanged(true));
                loginRegisterViewModel5.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
            case 15:
                // The provider names do not match the types they are cast to here; each cast must
                // agree with what that provider really yields, or a ClassCastException follows.
                return (DataStore) this.loginRegisterScreen.executorsProvider.get();
            case 16:
                return new SyncDataUseCase((DataStore) this.loginRegisterScreen.dataStoreLazy.getValue());
            case 17:
                return (IAppExecutors) this.loginRegisterScreen.userDataProvider.get();
            case 18:
                return (IPlatformUtils) this.loginRegisterScreen.signupProvider.get();
            case 19:
                return (IBackend) this.loginRegisterScreen.platformUtilsProvider.get();
            case 20:
                LoginRegisterViewModel loginRegisterViewModel6 = this.loginRegisterScreen;
                // Unlike step 1, only the UDID transfer is forced here.
                loginRegisterViewModel6.signupHandler.setForceUDIDTransfer(true);
                loginRegisterViewModel6.registerIfNextStep();
                loginRegisterViewModel6.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
            default:
                BuilderUtils.sendFlagEvent(false, this.loginRegisterScreen);
                return Unit.INSTANCE;
        }
    }
}
