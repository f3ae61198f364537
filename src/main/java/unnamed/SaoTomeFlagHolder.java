/*
 * Builds one shared holder for the São Tomé & Príncipe flag emoji at class initialization and
 * returns it through getFlag(); it has two aliases, no tags and version 2.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SaoTomeFlagHolder {
    public static final EmojiHolder2 flag;

    static {
        long epochSeconds = EmojiVersion.of(2, 0);
        List aliases2 = CollectionUtilsKt.listOfArray(new String[]{"flag-sa-o-tome-pri-ncipe", "sa-o-tome-pri-ncipe-flag"});
        EmptyList tags2 = EmptyList.INSTANCE;
        EmojiData emojiData2 = new EmojiData("🇸🇹", "flag: São Tomé & Príncipe", epochSeconds, aliases2, tags2, 2.0f, 0.0f);
        EmojiHolder2 itemWrapper2 = new EmojiHolder2();
        itemWrapper2.emoji = emojiData2;
        flag = itemWrapper2;
    }

    /**
     * Each call yields the single instance built above.
     */
    public static final EmojiHolder2 getFlag() {
        return flag;
    }
}
