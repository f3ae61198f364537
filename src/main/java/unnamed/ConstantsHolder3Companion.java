package unnamed;

/**
 * Companion object of ConstantsHolder3; it declares no members of its own.
 */
public final class ConstantsHolder3Companion {
    public static final ConstantsHolder3Companion INSTANCE = new ConstantsHolder3Companion();

    private ConstantsHolder3Companion() {
    }
}
