/*
 * Builds one emoji entry for the Italy flag once at class load. The entry has the description
 * "flag: Italy", the keywords flag-italy and italy-flag, and an empty second list. getItalyFlag
 * returns the same shared holder every time.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants9 {

    public static final EmojiHolder2 italyFlag;

    public static final EmojiHolder2 getItalyFlag() {
        return italyFlag;
    }

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"flag-italy", "italy-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("\uD83C\uDDEE\uD83C\uDDF9", "flag: Italy", version, keywords,
                emptyList, 1.5f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emoji;
        italyFlag = emojiHolder;
    }
}
