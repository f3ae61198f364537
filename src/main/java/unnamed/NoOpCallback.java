package unnamed;

/**
 * A change observer node that ignores every event it is given.
 */
public final class NoOpCallback extends ModifierNode implements ChangeObserverNode {
    // Events are ignored.
    @Override
    public final void onEvent(SemanticsChangeListener parent) {
    }
}
