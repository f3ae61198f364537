/*
 * Builds the hibiscus EmojiData once at class initialization, with one alias and no extra strings,
 * stores it in a new EmojiHolder2, and only then publishes that holder through the static field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class HibiscusEmoji {
    public static final EmojiHolder2 hibiscus;

    static {
        final EmojiData data = new EmojiData(
                "\uD83C\uDF3A",
                "hibiscus",
                EmojiVersion.version(0, 6),
                CollectionUtilsKt.listOf("hibiscus"),
                EmptyList.INSTANCE,
                1.0F,
                0.0F
        );
        final EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        hibiscus = holder;
    }
}
