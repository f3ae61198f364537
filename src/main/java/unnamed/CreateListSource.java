package unnamed;

import java.util.List;

/**
 * The lists screen's create-list modal (ListsListScreenKt.ListsModalState): the members picked for
 * the new list, whether members can still be picked, and a message to show.
 */
public final class CreateListSource implements ChatSource {
    public final SnackbarInfo message;
    public final List members;
    public final boolean selectable;

    public CreateListSource(SnackbarInfo message, List members, boolean selectable) {
        this.message = message;
        this.members = members;
        this.selectable = selectable;
    }
}
