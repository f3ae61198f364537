/*
 * ComponentListener that ignores every event except afterRemoved, where it runs the stored action.
 */
package unnamed;

public final class RunnableListener implements ComponentListener {
    public Runnable action;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void beforeAdded(TrackedComponent component) {
    }

    @Override
    public final void afterRemoved(TrackedComponent component) {
        // action must be set before any removal is reported, since it is called without a check.
        this.action.run();
    }

    @Override
    public final void whenActivated(TrackedComponent component) {
    }
}
