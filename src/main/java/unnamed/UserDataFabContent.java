package unnamed;

import androidx.compose.runtime.Composer;
import com.melronix.messenger.signup.userdata.UserDataScreenKt;
import com.melronix.messenger.signup.userdata.UserDataUiState;
import com.melronix.messenger.signup.userdata.UserDataViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The user data screen's floating action button (UserDataScreen hands it to the bottom-sheet
 * scaffold): SubmitFab, enabled while the entered data is valid; a tap submits the data
 * (UserDataViewModel's SubmitUserData event: picture upload, then the name).
 */
public final class UserDataFabContent implements Function2<Composer, Integer, Unit> {
    /** The screen's UserDataUiState. */
    public Object first;
    /** The screen's UserDataViewModel. */
    public Object second;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        UserDataUiState uiState = (UserDataUiState) this.first;
        UserDataViewModel viewModel = (UserDataViewModel) this.second;
        if ((changed & 0x3) != 2 || !composer.getSkipping()) {
            // Only a new view model instance rebuilds the callback; state changes do not.
            boolean vmChanged = composer.changedInstance(viewModel);
            Object onSubmit = composer.rememberedValue();
            if (vmChanged || onSubmit == Composer.Companion.getEmpty()) {
                onSubmit = (Function0<Unit>) () -> {
                    viewModel.handleEvent(SubmitUserData.INSTANCE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onSubmit);
            }
            UserDataScreenKt.SubmitFab(uiState.userDataValid, (Function0) onSubmit, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
