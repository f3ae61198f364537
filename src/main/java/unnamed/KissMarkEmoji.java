/*
 * Builds one static emoji holder for "kiss mark" at class load. The entry has one shortcode, an
 * empty list, and both float fields set to 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class KissMarkEmoji {
    public static final EmojiHolder2 emoji;


    static {
        var holder = new EmojiHolder2();

        long emojiVersion = EmojiVersion.of(0, 6);
        List<String> shortcodes = CollectionUtilsKt.listOf("kiss-mark");
        EmptyList emptyList = EmptyList.INSTANCE;
        var data = new EmojiData("\uD83D\uDC8B", "kiss mark", emojiVersion, shortcodes, emptyList, (float)1.0, (float)1.0);
        // The data is stored in the holder before the holder is published through the static
        // field.
        holder.emoji = data;

        emoji = holder;
    }
}
