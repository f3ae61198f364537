/*
 * Builds, once at class load, a holder for the transgender flag emoji. It uses a version packed
 * from 13 and 0, keywords "transgender-flag" and "trans-flag", no emoticons, and trailing floats
 * 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TransgenderFlagEmojis {
    public static final EmojiHolder2 transgenderFlagEmoji;

    static {
        long version = EmojiVersion.pack(13, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"transgender-flag", "trans-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\udff3\ufe0f\u200d\u26a7\ufe0f", "transgender flag", version, keywords, emptyList, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        transgenderFlagEmoji = emojiHolder2;
    }
}
