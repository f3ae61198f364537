package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The add-members sheet's confirm action (ListsListScreenKt.ListsModalState builds it with label 15,
 * the only label built, and hands it to ListModalsKt.AddListMembersModal, whose add button calls
 * it): sends AddMembersConfirmed to the lists view model. Closing the sheet is the separate
 * onDismiss.
 */
public final class IntentActionLambda implements Function0 {
    public final int label;
    public Function1 onIntent;

    public IntentActionLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        this.onIntent.invoke(AddMembersConfirmed.INSTANCE);
        return Unit.INSTANCE;
    }
}
