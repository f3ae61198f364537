package unnamed;

import kotlin.collections.EmptyList;

/**
 * Single shared entry for this emoji, built once during class initialisation.
 */
public abstract class HeavyDollarSignEmoji {
    public static final EmojiHolder emoji;

    static {
        // Two aliases and no emoticon shortcuts.
        EmojiData emojiData = new EmojiData("💲", "heavy dollar sign", DurationFactory.of(0, 6), CollectionsKt.listOf((Object[]) new String[]{"heavy-dollar-sign", "dollar-sign"}), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder emojiHolder = new EmojiHolder();
        emojiHolder.data = emojiData;
        emoji = emojiHolder;
    }
}
