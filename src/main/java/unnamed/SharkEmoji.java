/*
 * Builds the shark emoji record once at class load, with the alias "shark", an empty second list
 * and fixed version and float values, and exposes it through a holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SharkEmoji {
    public static final EmojiHolder2 shark;

    static {
        long version = EmojiVersion.of(3, 0);
        List aliases = CollectionUtilsKt.listOf("shark");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83e\udd88", "shark", version, aliases, emptyList, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        shark = holder;
    }
}
