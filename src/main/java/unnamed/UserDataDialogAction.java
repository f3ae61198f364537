package unnamed;

import com.melronix.messenger.signup.userdata.UserDataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of the user data screen's dialog (label 3): hides the dialog, as the view model's
 * own confirm listeners do.
 */
public final class UserDataDialogAction implements Function0<Unit> {

    public final int label;
    public UserDataViewModel first;

    public UserDataDialogAction(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        first.handleDialogEvent(new DialogVisibility(false));
        return Unit.INSTANCE;
    }
}
