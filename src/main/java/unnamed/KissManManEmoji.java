/*
 * Holds one EmojiEntry, built once at class load from EmojiData holding the code point sequence,
 * the label "kiss: man, man", two keyword aliases and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class KissManManEmoji {
    public static final EmojiEntry emoji;

    static {
        long version = EmojiVersion.of(2, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"kiss-man-man", "kiss-man-and-man"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDC68\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68", "kiss: man, man", version, keywords, emptyList, 1.0F, 0.0F);
        emoji = new EmojiEntry(data, 11, 1);
    }
}
