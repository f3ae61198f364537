/*
 * Creates the shared EmojiHolder2 for the potato emoji once, at class load. It carries the name
 * "potato", the single keyword "potato", an empty second list and the version from
 * EmojiVersion.of(3, 0).
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PotatoHolder {
    public static final EmojiHolder2 item;

    static {
        long version = EmojiVersion.of(3, 0);
        List keywords = CollectionUtilsKt.listOf("potato");
        EmptyList emptyList = EmptyList.INSTANCE;

        EmojiData emojiData = new EmojiData(
                "🥔",
                "potato",
                version,
                keywords,
                emptyList,
                1.0f,
                0.0f
        );

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;

        item = holder;
    }
}
