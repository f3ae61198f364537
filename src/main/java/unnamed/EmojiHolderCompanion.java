package unnamed;

/**
 * Companion of EmojiHolder3 and EmojiHolder4; it holds no state.
 */
public final class EmojiHolderCompanion {
    public static final EmojiHolderCompanion INSTANCE = new EmojiHolderCompanion();
}
