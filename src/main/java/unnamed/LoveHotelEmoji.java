/*
 * Builds the love hotel EmojiData once, at class initialization, with one alias and an empty
 * second list, and publishes it through a static EmojiHolder2 whose emoji field is set before
 * assignment.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LoveHotelEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData emojiData = new EmojiData(
            "\uD83C\uDFE9",
            "love hotel",
            EmojiVersion.encode(0, 6),
            CollectionUtilsKt.listOf("love-hotel"),
            EmptyList.INSTANCE,
            1.0f,
            0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
