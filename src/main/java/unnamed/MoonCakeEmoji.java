/*
 * Builds the moon cake EmojiData once during class initialization and publishes it, wrapped in an
 * EmojiHolder2, through the static emoji field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MoonCakeEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData(new String(new int[]{129390}, 0, 1), "moon cake", EmojiVersion.of(11, 0), CollectionUtilsKt.listOf("moon-cake"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = data;
        emoji = emojiHolder;
    }
}
