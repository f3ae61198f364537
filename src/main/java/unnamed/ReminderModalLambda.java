package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Buttons of the roles reminder's modals (RolesReminderScreenKt.ModalState), each handing a ModalIntent to onIntent: 11 the dialog's confirm and 13 the roles modal's confirm
 * (ModalConfirmIntent), 12 the dialog's cancel (ModalDismissedIntent).
 */
public final class ReminderModalLambda implements Function0 {
    public final int label;
    public Function1 onIntent;

    public ReminderModalLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        if (label == 12) {
            onIntent.invoke(ModalDismissedIntent.INSTANCE);
        } else {
            onIntent.invoke(new ModalConfirmIntent());
        }
        return Unit.INSTANCE;
    }
}
