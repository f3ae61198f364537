/*
 * At class load, builds one shared emoji record with a single alias from listOf, version
 * EmojiVersion.create(16, 0) and both float values 1.0, wrapped in an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SplatterEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long duration = EmojiVersion.create(16, 0);
        List list = CollectionUtilsKt.listOf("splatter");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83e\udedf", "splatter", duration, list, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
