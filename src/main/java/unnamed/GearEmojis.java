/*
 * Creates the gear emoji record once during class initialization and wraps it in a shared
 * EmojiHolder2. The record has version EmojiVersion.of(1, 0), the single alias "gear", an empty
 * list and both float values set to 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GearEmojis {
    public static final EmojiHolder2 gearEmoji;

    static {
        long version = EmojiVersion.of(1, 0);
        List aliases = CollectionUtilsKt.listOf("gear");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\u2699\ufe0f", "gear", version, aliases, emptyList, 1.0f, 1.0f);

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;

        gearEmoji = holder;
    }
}
