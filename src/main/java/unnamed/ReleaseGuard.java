/*
 * Tracks a released flag; checkNotReleased fails with "Already released" once the flag is set.
 */
package unnamed;

public final class ReleaseGuard {

    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            IllegalStateHelper.fail(
                    "Already released");
        }
    }
}
