package unnamed;

/**
 * Listener of the app's search bar (com.melronix.messenger.uicomponents.SearchView): told of every
 * change of the query and of its submission.
 */
public interface QueryTextListener {

    void onQueryTextSubmit(String query);

    boolean onQueryTextChange(String newText);
}
