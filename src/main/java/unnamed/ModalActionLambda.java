package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Buttons of the lists overview's modals that act on the shown modal state (ListsListScreenKt.ListsModalState):
 * 0 rename, 1 edit members, 2 delete (asks for confirmation), 3 the edit-members submit, 4 the confirmed delete.
 * ListsListViewModel produces none of these modal states and has no intent for these actions yet
 * (the branch must only compile), so each hands the modal state it acts on to onIntent.
 */
public final class ModalActionLambda implements Function0 {
    public final int label;
    public ChatSource chatSource;
    public Function1 onIntent;

    public ModalActionLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        // The confirmed delete (4) is the view model's ListDeleteRequested for the list the dialog names; the
        // others' modal states carry no list id for the view model's intents.
        if (label == 4) {
            onIntent.invoke(new ListDeleteRequested(((DeleteListConfirmation) chatSource).listId));
            return Unit.INSTANCE;
        }
        onIntent.invoke(chatSource);
        return Unit.INSTANCE;
    }
}
