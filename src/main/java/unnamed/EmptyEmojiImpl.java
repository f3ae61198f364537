/*
 * Implements EmojiSource while declaring no fields, constructors or methods of its own.
 */
package unnamed;

public final class EmptyEmojiImpl implements EmojiSource {
}
