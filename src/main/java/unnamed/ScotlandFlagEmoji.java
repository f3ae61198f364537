/*
 * Builds, at class load, a holder for the Scotland flag emoji. Its data holds the character
 * sequence, the display name "flag: Scotland", a version, the two shortcodes "flag-scotland" and
 * "scotland-flag", and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ScotlandFlagEmoji {
    public static final EmojiHolder2 SCOTLAND_FLAG;

    static {
        long d = EmojiVersion.of(5, 0);
        List listOfArray = CollectionUtilsKt.listOfArray(new String[]{"flag-scotland", "scotland-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc73\udb40\udc63\udb40\udc74\udb40\udc7f",
                "flag: Scotland", d, listOfArray, emptyList, 1.6666666f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        SCOTLAND_FLAG = holder;
    }
}
