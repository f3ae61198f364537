/*
 * Creates the snowman emoji record once during class initialization and holds it in a shared
 * EmojiHolder2. The record has version EmojiVersion.of(0, 7), the aliases "snowman" and
 * "snowman-with-snow", an empty list and both float values set to 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SnowmanEmojis {
    public static final EmojiHolder2 snowmanEmoji;

    static {
        long version = EmojiVersion.of(0, 7);

        List aliases = CollectionUtilsKt.listOfArray(new String[]{"snowman", "snowman-with-snow"});
        EmptyList emptyList = EmptyList.INSTANCE;

        EmojiData data = new EmojiData("\u2603\ufe0f", "snowman", version, aliases, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;

        snowmanEmoji = holder;
    }
}
