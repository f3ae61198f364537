package unnamed;

/**
 * A search request of the add-members screen of the chat members view model (SearchState4: the tab
 * searched and the query); it has no members of its own.
 */
public interface SearchModel {
}
