package unnamed;

/**
 * An emoji that is also written in a second, unqualified form (without the variation selectors).
 * toneIndex is the char index where a skin tone modifier goes, or -1 when it takes none.
 */
public final class EmojiVariant extends EmojiHolder2 {
    public final String unqualified;
    public final int toneIndex;

    public EmojiVariant(EmojiData data, String unqualified, int toneIndex) {
        this.emoji = data;
        this.unqualified = unqualified;
        this.toneIndex = toneIndex;
    }

    public EmojiVariant(EmojiData data, String unqualified) {
        this(data, unqualified, -1);
    }
}
