package unnamed;

public final class ViewStateObserver extends ModifierNode implements ViewStateListener {
    public ViewStateOwner owner;

    @Override
    public final void onStart() {
        // Registers while started and unregisters on stop, so callbacks only arrive between the
        // two.
        this.owner.observers.register(this);
    }

    @Override
    public final void onStop() {
        this.owner.observers.unregister(this);
    }
}
