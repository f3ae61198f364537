/*
 * Holds one static EmojiHolder2 for the key emoji, built once at class initialisation with
 * EmojiVersion.of(0, 6) and the single alias "key".
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class KeyEmoji {

    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData(
                "\uD83D\uDD11",
                "key",
                EmojiVersion.of(0, 6),
                CollectionsKt.listOf("key"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
