package unnamed;

/**
 * The lists screen's rename modal (ListsListScreenKt.ListsModalState -> RenameListModal): the list's
 * current name and a message to show.
 */
public final class ChatSourceAccessor implements ChatSource {
    public final String name;
    public final SnackbarInfo message;

    public ChatSourceAccessor(String name, SnackbarInfo message) {
        this.name = name;
        this.message = message;
    }
}
