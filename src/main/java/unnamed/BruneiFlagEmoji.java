/*
 * Builds a single emoji holder once, when the class loads, and exposes that same instance through
 * a public field and a getter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BruneiFlagEmoji {
    public static final EmojiHolder2 bruneiFlag;

    static {
        EmojiHolder2 h = new EmojiHolder2();
        // Passes two alias keywords and an empty second list; the float arguments are passed as
        // given.
        h.emoji = new EmojiData("\uD83C\uDDE7\uD83C\uDDF3", "flag: Brunei", EmojiVersion.create(2, 0), CollectionUtilsKt.listOfArray(new String[]{"flag-brunei", "brunei-flag"}), (List) EmptyList.INSTANCE, 2.0F, 0.0F);
        bruneiFlag = h;
    }

    public static final EmojiHolder2 getBruneiFlag() {
        return bruneiFlag;
    }
}
