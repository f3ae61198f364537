/*
 * Builds, once at class load, a static holder wrapping a single emoji entry named "tent" with one
 * keyword, an empty second list and the floats 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TentEmoji {
    public static final EmojiHolder2 tentCategory;

    static {
        long version = EmojiVersion.of(0, 6);
        List list = CollectionUtilsKt.listOf("tent");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("\u26fa", "tent", version, list, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        tentCategory = holder;
    }
}
