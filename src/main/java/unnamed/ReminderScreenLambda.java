package unnamed;

import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of the roles reminder screen (RolesReminderScreenKt.RolesReminderScreen): 0 the back press while
 * no modal is open (CloseReminderIntent), 1 the modal's dismissal (ModalDismissedIntent, which goes back).
 */
public final class ReminderScreenLambda implements Function0 {
    public final int label;
    public RolesReminderViewModel viewModel;

    public ReminderScreenLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        if (label == 1) {
            viewModel.onIntent(ModalDismissedIntent.INSTANCE);
        } else {
            viewModel.onIntent(CloseReminderIntent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
