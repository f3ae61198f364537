/*
 * Exposes the shared EmojiHolderCompanion as a constant to every implementer.
 */
package unnamed;

public interface EmojiHolder4 {
    public static final EmojiHolderCompanion Companion = EmojiHolderCompanion.INSTANCE;
}
