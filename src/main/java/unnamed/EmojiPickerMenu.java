/*
 * PinnedActionsEvent that carries a ReactionItem; equality, hash code and string form all depend
 * only on message, so two instances with equal messages behave alike as map keys.
 */
package unnamed;

public final class EmojiPickerMenu implements PinnedActionsEvent {
    public ReactionItem message;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof EmojiPickerMenu)) {
            return false;
        }
        EmojiPickerMenu emojiPickerMenu = (EmojiPickerMenu) obj;
        if (!TextUtils2.safeEquals(message, emojiPickerMenu.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "EmojiPickerMenu(message=" + message + ")";
    }
}
