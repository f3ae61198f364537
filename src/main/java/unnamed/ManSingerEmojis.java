/*
 * Builds the "man singer" emoji data when the class loads, with one keyword, no shortcodes and a
 * version value made from (4, 0), and wraps it in an EmojiEntry with the arguments (2, 0).
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ManSingerEmojis {
    public static final EmojiEntry manSingerEmoji;

    static {
        long version = EmojiVersion.create(4, 0);
        List keywords = CollectionUtilsKt.listOf("man-singer");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData baseData = new EmojiData("\uD83D\uDC68\u200D\uD83C\uDFA4", "man singer", version, keywords, emptyList, 0, 0);
        manSingerEmoji = new EmojiEntry(baseData, 2, 0);
    }
}
