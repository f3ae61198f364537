package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The roles reminder's role modal selection callbacks (RolesReminderScreenKt.ModalState): 2 a role row picked or
 * unpicked (RoleActionIntent), 3 a picked role's chip removed (ModalUpdateIntent).
 */
public final class SelectionIntentLambda implements Function1 {
    public final int label;
    public Function1 onIntent;

    public SelectionIntentLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        onIntent.invoke(label == 2 ? new RoleActionIntent(value) : new ModalUpdateIntent(value));
        return Unit.INSTANCE;
    }
}
