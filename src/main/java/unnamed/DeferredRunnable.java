package unnamed;

/**
 * A step posted to the main thread. Kind 7: the new-chat avatar picker (ActivityHolder kind 15,
 * ActionRunnable 19) could not resolve the picked photo to a file; its listener gets the failure
 * signal (FileListener.onComplete).
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public Object payload;

    public DeferredRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ((ActivityHolder) payload).listener.onComplete();
                return;
            default:
                throw new IllegalStateException("DeferredRunnable " + kind + " has no step");
        }
    }
}
