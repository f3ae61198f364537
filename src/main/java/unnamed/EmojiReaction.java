/*
 * Menu item for a single reaction emoji, equal to another reaction when their emoji strings match
 * and printed as EmojiReaction(emoji=...).
 */
package unnamed;

public final class EmojiReaction implements ChatMenuItem {

    public String emoji;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof EmojiReaction))
            return false;
        EmojiReaction that = (EmojiReaction) other;
        if (!TextUtils2.safeEquals(emoji, that.emoji))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // emoji is dereferenced here, so hashing needs a non-null value.
        return emoji.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("EmojiReaction(emoji=", emoji, ")");
    }
}
