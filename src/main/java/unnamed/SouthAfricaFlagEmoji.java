/*
 * Creates the South Africa flag emoji record once at class load, with two shortcodes, a version
 * from EmojiVersion.of(2, 0) and 1.5f as its sixth argument, and serves it from the
 * southAfricaFlag field or its getter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SouthAfricaFlagEmoji {
    public static final EmojiHolder2 getSouthAfricaFlag() {
        return southAfricaFlag;
    }

    static {
        long duration = EmojiVersion.of(2, 0);
        List listOfArray = CollectionUtilsKt.listOfArray(new String[]{"flag-south-africa", "south-africa-flag"});
        EmptyList emptyList2 = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\uddff\ud83c\udde6", "flag: South Africa", duration, listOfArray, emptyList2, 1.5f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        southAfricaFlag = emojiHolder2;
    }
    public static final EmojiHolder2 southAfricaFlag;
}
