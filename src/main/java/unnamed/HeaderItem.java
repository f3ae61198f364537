package unnamed;

/**
 * A section header row of ContactsAdapter (view type 0); shows its title.
 */
public final class HeaderItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
