/*
 * Single-method contract for cancelling work, plus a shared companion instance.
 */
package unnamed;

public interface Cancellable {
    public static final CancellableCompanion Companion = CancellableCompanion.INSTANCE;

    void cancel();
}
