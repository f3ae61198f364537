package unnamed;

import com.melronix.messenger.signup.userdata.UserDataViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The focus-lost action of the user data screen's name fields: field 0 (first name) asks the view
 * model to check that the name is filled, any other field (last name) the last name. The view
 * model then shows or clears the field's "required" error.
 */
public final class UserDataFieldCheck implements Function0 {
    public UserDataViewModel viewModel;
    public final int field;

    public UserDataFieldCheck(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        if (field == 0) {
            viewModel.handleEvent(CheckUserNameFilled.INSTANCE);
        } else {
            viewModel.handleEvent(CheckUserLastNameFilled.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
