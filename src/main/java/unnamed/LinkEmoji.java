/*
 * Builds one static EmojiData from its text, name, a version from EmojiVersion.of(0, 6), one
 * keyword and an empty list, then exposes it as EMOJI in an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LinkEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("link");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83d\udd17", "link", version, keywords, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        EMOJI = holder;
    }
}
