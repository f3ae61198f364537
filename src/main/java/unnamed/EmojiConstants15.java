/*
 * Makes the shared emoji constants companion reachable through the interface.
 */
package unnamed;

public interface EmojiConstants15 {
    public static final EmojiConstantsCompanion Companion = EmojiConstantsCompanion.INSTANCE;
}
