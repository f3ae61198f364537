/*
 * Builds, once when the class loads, a shared holder for a single emoji entry named
 * "construction". The entry has that one keyword, an empty second list, a version from
 * EmojiVersion.of(0, 6) and both float values set to 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ConstructionEmojiConfig {
    public static final EmojiHolder2 constructionEmoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("construction");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\uD83D\uDEA7", "construction", version, keywords, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        constructionEmoji = holder;
    }
}
