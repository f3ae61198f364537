package unnamed;

/**
 * Listener for the close button of the app's search bar (com.melronix.messenger.uicomponents.SearchView,
 * shaped like SearchView.OnCloseListener): true when the listener handled the close itself, false to
 * keep the default behaviour.
 */
public interface CloseListener {
    boolean onClose();
}
