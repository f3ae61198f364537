package unnamed;

/**
 * Told when the back area or the cancel button of the app's search bar
 * (com.melronix.messenger.uicomponents.SearchView) asks to leave the search.
 */
public interface SearchBackClickListener {
    void onBackClick();
}
