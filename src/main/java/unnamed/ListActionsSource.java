package unnamed;

/**
 * The lists screen's list-options sheet (ListsListScreenKt.ListsModalState: rename, edit members,
 * delete), headed by the list's title and subtitle.
 */
public final class ListActionsSource implements ChatSource {
    public final String title;
    public final String subtitle;

    public ListActionsSource(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
