/*
 * Builds, at class load, a shared EmojiHolder2 for this emoji: its text, display name, version
 * 1.0, one alias, an empty list, and the floats 1.0 and 0.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class TrolleybusEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData("\uD83D\uDE8E", "trolleybus", EmojiVersion.of(1, 0), CollectionsKt.listOf("trolleybus"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
