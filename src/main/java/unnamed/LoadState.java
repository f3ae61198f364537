/*
 * Mutable holder for two loaded items, a cancellable pending action and a change flag.
 */
package unnamed;

public final class LoadState {
    public LoadedItem primaryItem;
    public Cancellable pendingAction;
    public LoadedItem secondaryItem;
    public boolean hasChanged;
}
