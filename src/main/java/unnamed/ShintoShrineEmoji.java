/*
 * Holds one static emoji entry for the shinto shrine, built when the class loads with its name,
 * version, a single alias and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ShintoShrineEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("\u26e9\ufe0f", "shinto shrine", EmojiVersion.of(0, 7), CollectionsKt.listOf("shinto-shrine"), EmptyList.INSTANCE, 1.0f, 0.0f);
        emoji = emojiHolder2;
    }
}
