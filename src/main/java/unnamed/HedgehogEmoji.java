/*
 * Builds the hedgehog EmojiData once at class initialization, with version EmojiVersion.of(5, 0),
 * one alias and an empty list, and exposes it through a static EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class HedgehogEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long l = EmojiVersion.of(5, 0);
        List listOf = CollectionUtilsKt.listOf("hedgehog");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83e\udd94", "hedgehog", l, listOf, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
