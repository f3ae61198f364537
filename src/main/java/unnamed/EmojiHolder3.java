/*
 * Exposes one shared EmojiHolderCompanion instance, created once when the class initializes.
 */
package unnamed;

public abstract class EmojiHolder3 {
    public static final EmojiHolderCompanion Companion = new EmojiHolderCompanion();
}
