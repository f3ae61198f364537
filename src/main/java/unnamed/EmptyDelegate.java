/*
 * Declares no members of its own; it only combines EmojiHolder2 with DelegateInterface.
 */
package unnamed;

public final class EmptyDelegate extends EmojiHolder2 implements DelegateInterface {
}
