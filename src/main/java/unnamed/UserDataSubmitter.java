/*
 * Kotlin function that turns edited text into sign-up form events: type 0 sends a first-name
 * change and any other type a last-name change. In both cases the text is normalized, then
 * sanitized with the flag true, and the change event is followed by a ValidateUserData event.
 * viewModel must be set before invoke is called.
 */
package unnamed;

import com.melronix.messenger.signup.userdata.UserDataViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserDataSubmitter implements Function1 {
    public UserDataViewModel viewModel;
    public final int type;

    public UserDataSubmitter(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        UserDataEvent followUp = ValidateUserData.INSTANCE;
        UserDataViewModel viewModel = this.viewModel;
        String text = (String) obj;
        switch (type) {
            case 0:
                {
                    // getClass() throws NullPointerException for null text before any event is
                    // sent.
                    text.getClass();
                    String value = MathUtils.sanitize(MathUtils.normalize(text), true);
                    UserNameChanged nameEvent = new UserNameChanged(value);
                    // The change goes in first, so the ValidateUserData event that follows is
                    // handled after the new value.
                    viewModel.handleEvent(nameEvent);
                    viewModel.handleEvent(followUp);
                    return unit;
                }
            default:
                {
                    text.getClass();
                    String value = MathUtils.sanitize(MathUtils.normalize(text), true);
                    UserLastNameChanged surnameEvent = new UserLastNameChanged(value);
                    viewModel.handleEvent(surnameEvent);
                    viewModel.handleEvent(followUp);
                    return unit;
                }
        }
    }
}
