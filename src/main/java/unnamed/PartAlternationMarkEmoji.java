/*
 * Creates at class load one EmojiHolder2 wrapping the EmojiData for "part alternation mark", with
 * one alias and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PartAlternationMarkEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData emojiData = new EmojiData("\u303D\uFE0F", "part alternation mark", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("part-alternation-mark"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        emoji = emojiHolder2;
    }
}
