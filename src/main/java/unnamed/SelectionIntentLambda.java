package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The roles reminder's role modal selection callbacks (RolesReminderScreenKt.ModalState, labels 2 select and
 * 3 toggle; a modal state the view model does not produce yet): a ModalUpdateIntent to onIntent (the model's
 * update intent carries no value).
 */
public final class SelectionIntentLambda implements Function1 {
    public final int label;
    public Function1 onIntent;

    public SelectionIntentLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        onIntent.invoke(new ModalUpdateIntent());
        return Unit.INSTANCE;
    }
}
