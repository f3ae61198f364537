package unnamed;

/**
 * Companion object of Cancellable; it declares no members of its own.
 */
public final class CancellableCompanion {
    public static final CancellableCompanion INSTANCE = new CancellableCompanion();

    private CancellableCompanion() {
    }
}
