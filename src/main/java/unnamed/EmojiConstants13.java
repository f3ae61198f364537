/*
 * Builds the single one-thirty emoji holder once, at class load. It has one keyword, no aliases
 * and a version made by EmojiVersion.of from 0 and 7.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants13 {
    public static final EmojiHolder2 oneThirty;

    static {
        long version = EmojiVersion.of(0, 7);
        List keywords = CollectionUtilsKt.listOf("one-thirty");
        EmptyList aliases = EmptyList.INSTANCE;
        EmojiData data = new EmojiData(
                "🕜",
                "one-thirty",
                version,
                keywords,
                aliases,
                1.0f,
                0.0f
        );
        // The holder is created empty, and its emoji field is set before it is published.
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        oneThirty = holder;
    }
}
