/*
 * Builds, once at class load, a holder for the Christmas tree emoji. Its data carries the
 * character, the display name, a version, the single shortcode "christmas-tree" and an empty
 * second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ChristmasTreeEmoji {
    public static final EmojiHolder2 CHRISTMAS_TREE;

    static {
        long d = EmojiVersion.of(0, 6);
        List listOf = CollectionUtilsKt.listOf("christmas-tree");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\udf84", "Christmas tree", d, listOf, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        CHRISTMAS_TREE = holder;
    }
}
