/*
 * Exposes one shared holder for the garlic emoji, filled once when the class initializes, with a
 * single shortcode and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class GarlicEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData("\uD83E\uDDC4",
                "garlic",
                EmojiVersion.of(12, 0),
                CollectionUtilsKt.listOf("garlic"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
