package unnamed;

/**
 * Companion object of ConstantsHolder; it declares no members of its own.
 */
public final class ConstantsHolderCompanion {
    public static final ConstantsHolderCompanion INSTANCE = new ConstantsHolderCompanion();

    private ConstantsHolderCompanion() {
    }
}
