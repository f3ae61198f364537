package unnamed;

/**
 * Companion of EmojiConstants15; it holds no state.
 */
public final class EmojiConstantsCompanion {
    public static final EmojiConstantsCompanion INSTANCE = new EmojiConstantsCompanion();
}
