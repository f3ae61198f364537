/*
 * Builds the mammoth EmojiData once at class initialization, with version EmojiVersion.of(13, 0),
 * one alias and an empty list, and exposes it through a static EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MammothEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long dur = EmojiVersion.of(13, 0);
        List listOf = CollectionUtilsKt.listOf("mammoth");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83e\udda3", "mammoth", dur, listOf, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
