/*
 * Builds one EmojiHolder2 at class load for the seven-thirty emoji, whose data gets version
 * EmojiVersion.create(0, 7), the single name seven-thirty, an empty second list, and the two float
 * values as written.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SevenThirtyEmoji {
    public static final EmojiHolder2 sevenThirty;

    static {
        long create = EmojiVersion.create(0, 7);
        List<String> listOf = CollectionUtilsKt.listOf("seven-thirty");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\uD83D\uDD62", "seven-thirty", create, listOf, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        sevenThirty = holder;
    }
}
