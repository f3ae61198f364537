package unnamed;

/**
 * Listener for receiving events on action view expansion.
 */
public interface ActionViewExpansionListener {
    /** Called when the action view is expanded. */
    public void onActionViewExpanded();

    /** Called when the action view is collapsed. */
    public void onActionViewCollapsed();
}
