/*
 * Creates the goat emoji's data once at class load and exposes it through the public static
 * holder, with version 1.0 and a single alias.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * goat
 */
public abstract class GoatEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData(
            "\uD83D\uDC10",
            "goat",
            EmojiVersion.of(1, 0),
            CollectionUtilsKt.listOf("goat"),
            EmptyList.INSTANCE,
            1.0f,
            1.0009766f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
