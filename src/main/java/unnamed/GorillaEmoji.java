/*
 * Creates, at class initialization, one shared holder for the gorilla emoji: version 3.0, a single
 * alias "gorilla", no extra entries and two float values.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class GorillaEmoji {
    public static final EmojiHolder2 gorilla;

    static {
        EmojiData emoji = new EmojiData("\uD83E\uDD8D",
            "gorilla", EmojiVersion.of(3, 0),
            CollectionUtilsKt.listOf("gorilla"), EmptyList.INSTANCE,
            1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        gorilla = holder;
    }
}
