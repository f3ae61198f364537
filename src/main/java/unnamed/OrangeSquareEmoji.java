/*
 * Builds, once at class load, a holder around orange square emoji data: version 12.0, one keyword,
 * an empty list, and the floats 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OrangeSquareEmoji {
    public static final EmojiHolder2 ORANGE_SQUARE;

    static {
        long version = EmojiVersion.create(12, 0);
        List keywords = CollectionUtilsKt.listOf("orange-square");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("\ud83d\udfe7", "orange square", version, keywords, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        ORANGE_SQUARE = holder;
    }
}
