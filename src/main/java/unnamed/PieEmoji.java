package unnamed;

import kotlin.collections.EmptyList;

/**
 * Static holder for the pie emoji, version 5.0, with a single alias.
 */
public abstract class PieEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("🥧", "pie", EmojiVersion.create(5, 0), CollectionUtilsKt.listOf("pie"), EmptyList.INSTANCE, 1.0f, 0.0f);
        emoji = emojiHolder2;
    }
}
