/*
 * Runs one deferred call on a lottie target with the stored string argument. Kind 0 calls v, kind
 * 1 calls s, and every other kind calls x; target and argument must be set before run.
 */
package unnamed;

public final class LottieActionRunnable implements PendingTask {
    public final int kind;
    public com.airbnb.lottie.b target;
    public String argument;

    public LottieActionRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.v(argument);
                break;
            case 1:
                target.s(argument);
                break;
            default:
                target.x(argument);
                break;
        }
    }
}
