/*
 * Builds the "person shrugging" emoji data when the class loads, with two keywords, no shortcodes
 * and a version value made from (3, 0), and wraps it in an EmojiEntry with the arguments (2, 0).
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ShrugEmojis {
    public static final EmojiEntry shrugEmoji;

    static {
        long version = EmojiVersion.create(3, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"person-shrugging", "shrug"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData baseData = new EmojiData("\uD83E\uDD37", "person shrugging", version, keywords, emptyList, 1, 0);
        shrugEmoji = new EmojiEntry(baseData, 2, 0);
    }
}
