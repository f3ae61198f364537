package unnamed;

/**
 * An emoji that can take a skin tone: toneIndex is the char index in the emoji string where the
 * skin tone modifier goes, and variant tells the merged emoji kinds apart.
 */
public final class EmojiEntry extends EmojiHolder2 {
    public final int toneIndex;
    public final int variant;

    public EmojiEntry(EmojiData data, int toneIndex, int variant) {
        this.emoji = data;
        this.toneIndex = toneIndex;
        this.variant = variant;
    }
}
