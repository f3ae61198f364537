/*
 * Creates the screwdriver EmojiData once, at class initialization, with one alias and an empty
 * second list, wrapped in a static EmojiHolder2.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ScrewdriverEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData emojiData = new EmojiData("\uD83E\uDE9B", "screwdriver", EmojiVersion.encode(13, 0), CollectionUtilsKt.listOf("screwdriver"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
