/*
 * Exposes the shared Defaults3 instance to implementers as Companion.
 */
package unnamed;

public interface EmojiConstants7 {
    Defaults3 Companion = Defaults3.$$INSTANCE;
}
