package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rename-list modal's submit (ListsListScreenKt.ListsModalState, label 1): the new name as ListNameChanged to
 * onIntent. ListsListViewModel produces no rename modal state yet.
 */
public final class RenameSubmitLambda implements Function1 {
    public final int label;
    public Function1 onIntent;
    public ChatSource chatSource;

    public RenameSubmitLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object name) {
        onIntent.invoke(new ListNameChanged((String) name));
        return Unit.INSTANCE;
    }
}
