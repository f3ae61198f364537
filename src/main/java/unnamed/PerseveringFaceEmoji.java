package unnamed;

/**
 * Single shared entry for this emoji, built once during class initialisation.
 */
public abstract class PerseveringFaceEmoji {
    public static final EmojiHolder emoji;

    static {
        // Three aliases and one emoticon shortcut, ">:(".
        EmojiData emojiData = new EmojiData("😣", "persevering face", DurationFactory.of(0, 6), CollectionsKt.listOf((Object[]) new String[]{"persevering-face", "scrunched-eyes", "persevering"}), CollectionsKt.listOf(">:("), 1.0f, 1.0f);
        EmojiHolder emojiHolder = new EmojiHolder();
        emojiHolder.data = emojiData;
        emoji = emojiHolder;
    }
}
