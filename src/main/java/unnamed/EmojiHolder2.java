package unnamed;

/**
 * One emoji of the tables; the data is set once, right after construction.
 */
public class EmojiHolder2 implements EmojiHolder4 {
    public EmojiData emoji;

    @Override
    public String toString() {
        return this.emoji.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && other.getClass() == getClass() && this.emoji.equals(((EmojiHolder2) other).emoji);
    }

    @Override
    public int hashCode() {
        return this.emoji.hashCode();
    }
}
