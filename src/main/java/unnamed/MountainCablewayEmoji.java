/*
 * Builds this emoji's data once in the static initializer, with a single keyword and an empty
 * list, and keeps it in the static `emoji` holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MountainCablewayEmoji {

    public static final EmojiHolder2 emoji;

    static {
        long duration = EmojiVersion.create(1, 0);
        List keywords = CollectionUtilsKt.listOf("mountain-cableway");
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🚠", "mountain cableway", duration, keywords, empty, 1f, 0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
