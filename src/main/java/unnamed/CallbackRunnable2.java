/*
 * Runnable that calls release on the Releasable2 stored in target; $kind only decides whether a
 * null target is skipped.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {
    public final int $kind;

    public Releasable2 target;

    public CallbackRunnable2(int n) {
        this.$kind = n;
    }

    @Override
    public final void run() {
        Releasable2 target = this.target;
        switch (this.$kind) {
            // Kind 0 has no null check, so target must be set before run is called.
            case 0:
                target.release();
                return;
            case 1:
                if (target != null) {
                    target.release();
                }
                return;
            default:
                break;
        }
        if (target != null) {
            target.release();
        }
    }
}
