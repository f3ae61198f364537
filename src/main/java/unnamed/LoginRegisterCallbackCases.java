// Cases moved out of unnamed.LoginRegisterCallback: dead duplicates of LoginRegisterViewModel's own dialog
// lambdas (steps 1, 20: forced UDID/number transfer then registerIfNextStep, in source at LoginRegisterViewModel.kt
// l.860-915) and another version's steps (9, 12: LoginFlagEvent exists nowhere; 15-19: executorsProvider, userDataProvider,
// signupProvider, platformUtilsProvider exist nowhere). No site builds them (sites: TaskRunnable3 13, 14 only); they stay
// out of the build (README).
package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import kotlin.Unit;

/**
 * Runs one dialog step or dependency lookup on the view model held in loginRegisterScreen, chosen
 * by step number. Dialog steps change sign-up flags or send an event, close the dialog with
 * DialogVisibility(false) and return Unit. Lookup steps return a dependency, and any other step
 * returns null.
 */
final class LoginRegisterCallbackCases {
    Object invoke(int step) {
        switch (step) {
            case 1:
                final LoginRegisterViewModel loginRegisterViewModel = this.loginRegisterScreen;
                final SignupHandler signupHandler = loginRegisterViewModel.signupHandler;
                // Both transfer flags are set before registerIfNextStep, so any registration it
                // starts already sees them.
                signupHandler.setForceUDIDTransfer(true);
                signupHandler.setForceNumberTransfer(true);
                loginRegisterViewModel.registerIfNextStep();
                // The dialog is closed only after the registration step has been triggered.
                loginRegisterViewModel.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
            case 9:
                LoginRegisterViewModel loginRegisterViewModel2 = this.loginRegisterScreen;
                // Steps 9 and 12 act the same way. A LoginFlagEvent with false goes through the
                // view model's event handler before the dialog closes.
                loginRegisterViewModel2.onLoginRegisterEvent(new LoginFlagEvent(false));
                loginRegisterViewModel2.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
            case 12:
                LoginRegisterViewModel loginRegisterViewModel3 = this.loginRegisterScreen;
                loginRegisterViewModel3.onLoginRegisterEvent(new LoginFlagEvent(false));
                loginRegisterViewModel3.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
            case 15:
                // Steps 15 to 19 return a provider field's value cast to the listed type. The
                // cast, not the field name, decides what the caller receives.
                return (DataStore) this.loginRegisterScreen.executorsProvider.get();
            case 16:
                // Step 16 builds a new SyncDataUseCase on each call, around the lazily obtained
                // DataStore.
                return new SyncDataUseCase((DataStore) this.loginRegisterScreen.dataStoreLazy.getValue());
            case 17:
                return (IAppExecutors) this.loginRegisterScreen.userDataProvider.get();
            case 18:
                return (IPlatformUtils) this.loginRegisterScreen.signupProvider.get();
            case 19:
                return (IBackend) this.loginRegisterScreen.platformUtilsProvider.get();
            case 20:
                LoginRegisterViewModel loginRegisterViewModel6 = this.loginRegisterScreen;
                // Unlike step 1, step 20 forces only the UDID transfer and leaves the number
                // transfer flag as it was.
                loginRegisterViewModel6.signupHandler.setForceUDIDTransfer(true);
                loginRegisterViewModel6.registerIfNextStep();
                loginRegisterViewModel6.updateDialog(new DialogVisibility(false));
                return Unit.INSTANCE;
        }
        // Steps without a case, such as 2, return null.
        return null;
    }
}
