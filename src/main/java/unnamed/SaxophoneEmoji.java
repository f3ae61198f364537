/*
 * Creates the saxophone emoji's data once at class load and exposes it through the public static
 * holder, with version 0.6 and a single alias.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * saxophone
 */
public abstract class SaxophoneEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData(
            "\uD83C\uDFB7",
            "saxophone",
            EmojiVersion.of(0, 6),
            CollectionUtilsKt.listOf("saxophone"),
            EmptyList.INSTANCE,
            1.0f,
            1.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
