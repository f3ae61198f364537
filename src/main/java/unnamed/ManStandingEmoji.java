/*
 * Static holder for the "man standing" EmojiEntry, built at class load from its EmojiData with the
 * single keyword "man-standing".
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ManStandingEmoji {
    public static final EmojiEntry emoji;

    static {
        long version = EmojiVersion.of(12, 0);
        List keywords = CollectionUtilsKt.listOf("man-standing");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83E\uDDCD\u200D\u2642", "man standing", version, keywords, emptyList, 0.0F, 0.0F);
        emoji = new EmojiEntry(data, 2, 0);
    }
}
