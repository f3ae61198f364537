package unnamed;

/**
 * Gives access to a popup.
 */
public abstract class PopupProvider {
    /**
     * Subclasses decide whether the popup is created or reused.
     */
    public abstract PopupHandle getPopup();

}
