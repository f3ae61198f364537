/*
 * Builds one polar bear EmojiData when the class loads, with version 13.0, the shortcode
 * "polar-bear", an empty list and two float arguments. It exposes that data through a static
 * holder.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PolarBearEmojiHolder {
    public static final EmojiHolder2 polarBearEmoji;

    static {
        EmojiData emojiData = new EmojiData("\uD83D\uDC3B\u200D\u2744\uFE0F", "polar bear", (EmojiVersion.of(13, 0)), CollectionUtilsKt.listOf("polar-bear"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        polarBearEmoji = holder;
    }
}
