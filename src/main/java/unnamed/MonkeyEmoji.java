/*
 * Creates at class load one EmojiHolder2 wrapping the EmojiData for "monkey", with one alias and
 * an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MonkeyEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData emojiData = new EmojiData("\uD83D\uDC12", "monkey", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("monkey"), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        emoji = emojiHolder2;
    }
}
