/*
 * Creates one EmojiData when the class initializes, wraps it in a new EmojiHolder2 and keeps that
 * holder in the static emoji field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ThreeThirtyEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData("\ud83d\udd5e", "three-thirty", EmojiVersion.create(0, 7),
            CollectionsKt.listOf("three-thirty"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
