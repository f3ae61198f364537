/*
 * Builds one shared holder for the St. Lucia flag emoji at class initialization and returns it
 * through getFlag(); it has two aliases, no tags and version 2.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SaintLuciaFlagHolder {
    public static final EmojiHolder2 flag;

    static {
        long epochSeconds = EmojiVersion.of(2, 0);
        List aliases2 = CollectionUtilsKt.listOfArray(new String[]{"flag-st-lucia", "st-lucia-flag"});
        EmptyList tags2 = EmptyList.INSTANCE;
        EmojiData emojiData2 = new EmojiData("🇱🇨", "flag: St. Lucia", epochSeconds, aliases2, tags2, 2.0f, 0.0f);
        EmojiHolder2 itemWrapper2 = new EmojiHolder2();
        itemWrapper2.emoji = emojiData2;
        flag = itemWrapper2;
    }

    /**
     * Returns the same instance on each call.
     */
    public static final EmojiHolder2 getFlag() {
        return flag;
    }
}
