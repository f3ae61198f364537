package unnamed;

/**
 * An intent of the list members screens, handed to the list view model's onIntent handlers
 * (Search(tab, query), SelectTab(tab), adding and removing members).
 */
public interface ViewIntent {
}
