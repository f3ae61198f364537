/*
 * Builds one shared EmojiHolder2 named BOOKMARK when the class loads. It wraps an EmojiData that
 * has one keyword, an empty emoticon list, a version from EmojiVersion.of(0, 6) and the floats 1.0
 * and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BookmarkEmoji {

    public static final EmojiHolder2 BOOKMARK;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("bookmark");
        EmptyList emoticons = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83d\udd16", "bookmark", version, keywords, emoticons, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        BOOKMARK = emojiHolder2;
    }
}
