/*
 * Creates the shared EmojiHolder2 for the notebook emoji once, at class load. It carries the name
 * "notebook", the single keyword "notebook", an empty second list and the version from
 * EmojiVersion.of(0, 6).
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class NotebookHolder {
    public static final EmojiHolder2 item;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("notebook");
        EmptyList emptyList = EmptyList.INSTANCE;

        EmojiData emojiData = new EmojiData(
                "📓",
                "notebook",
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
