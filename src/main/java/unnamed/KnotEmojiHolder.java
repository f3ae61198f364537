/*
 * Builds one static EmojiHolder2 in the static initializer; EmojiData with a single keyword, an
 * empty second list and EmojiVersion.of(13, 0) is assigned to the holder's emoji field after
 * construction.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class KnotEmojiHolder {
    public static final EmojiHolder2 knotEmoji;

    static {
        long version = EmojiVersion.of(13, 0);
        List keywords = CollectionUtilsKt.listOf("knot");
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData data = new EmojiData(
                "\ud83e\udea2",
                "knot",
                version,
                keywords,
                empty,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        knotEmoji = holder;
    }
}
