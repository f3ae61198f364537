/*
 * Constructs one EmojiData during class initialization and stores it in a freshly made
 * EmojiHolder2, which the static emoji field then exposes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class WaningCrescentMoonEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData("\ud83c\udf18", "waning crescent moon", EmojiVersion.create(1, 0),
            CollectionsKt.listOf("waning-crescent-moon"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
