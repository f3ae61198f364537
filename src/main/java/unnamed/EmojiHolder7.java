/*
 * Keeps a single Object instance, created once when the class initializes.
 */
package unnamed;

public abstract class EmojiHolder7 {

    public static final Object item;

    static {
        item = new Object();
    }
}
