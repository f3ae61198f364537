/*
 * When the class loads, builds one EmojiHolder2 for the blossom emoji. It wraps an EmojiData
 * holding the character, the name, EmojiVersion.of(0, 6), a single alias and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BlossomEmoji {
    public static final EmojiHolder2 BLOSSOM;
    static {
        long version = EmojiVersion.of(0, 6);
        List list = CollectionUtilsKt.listOf("blossom");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83C\uDF3C", "blossom", version, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        BLOSSOM = holder;
    }
}
