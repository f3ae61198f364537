package unnamed;

/**
 * Companion object of ChatConstants; it declares no members of its own.
 */
public final class ChatConstantsCompanion {
    public static final ChatConstantsCompanion INSTANCE = new ChatConstantsCompanion();

    private ChatConstantsCompanion() {
    }
}
