/*
 * Two fixed lists of emoji strings, five quick reactions and two status emojis, built once at
 * class load.
 */
package unnamed;

import java.util.List;

public abstract class EmojiLists {
    public static final List quickReactions;
    public static final List statusEmojis;

    static {
        quickReactions = CollectionUtilsKt.listOfArray(new String[]{"\ud83d\udc4d", "\ud83d\udc4f", "\ud83d\ude4f", "\ud83d\ude0a", "\u2764\ufe0f"});
        statusEmojis = CollectionUtilsKt.listOfArray(new String[]{"\u274C", "\u2705"});
    }
}
