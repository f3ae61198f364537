/*
 * Builds, once at class load, a holder for the Norway flag emoji with display name "flag: Norway",
 * a version packed from 2 and 0, two short names and an empty list; getNorwayFlag returns that
 * holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class NorwayFlagEmoji {

    public static final EmojiHolder2 norwayFlag;

    public static final EmojiHolder2 getNorwayFlag() {
        return norwayFlag;
    }

    static {
        long emojiVersion = EmojiVersion.packVersion(2, 0);

        List shortNames = CollectionUtilsKt.listOfArray(new String[]{"flag-norway", "norway-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        // The first float is 1.375 here, where the other emoji holders in this package pass 1.0.
        EmojiData emojiData = new EmojiData("\ud83c\uddf3\ud83c\uddf4", "flag: Norway", emojiVersion, shortNames, emptyList, 1.375f, 0.0f);

        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        norwayFlag = emojiHolder;
    }
}
