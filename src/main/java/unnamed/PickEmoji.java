/*
 * Builds once, at class load, a holder for one emoji entry named "pick" with one keyword and an
 * empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PickEmoji {
    public static final EmojiHolder2 pickEmoji;

    static {
        EmojiData emoji = new EmojiData("\u26cf\ufe0f", "pick", EmojiVersion.of(0, 7), CollectionUtilsKt.listOf("pick"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        pickEmoji = holder;
    }
}
