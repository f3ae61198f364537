/*
 * Exposes one shared holder for the file cabinet emoji, filled once when the class initializes,
 * with a single shortcode and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FileCabinetEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData("\uD83D\uDDC4\uFE0F", "file cabinet", EmojiVersion.of(0, 7),
                CollectionUtilsKt.listOf("file-cabinet"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
