/*
 * Creates one emoji entry when the class initializes: named "flag: Grenada", with two keywords, a
 * version packed from 2 and 0, an empty second list and two floats, kept in an EmojiHolder2 that
 * getGrenadaFlag returns.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GrenadaFlagEmoji {
    public static final EmojiHolder2 grenadaFlag;

    static {
        long version = EmojiVersion.pack(2, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"flag-grenada", "grenada-flag"});
        EmojiData data = new EmojiData("\uD83C\uDDEC\uD83C\uDDE9", "flag: Grenada", version, keywords, EmptyList.INSTANCE, 1.6666666f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        grenadaFlag = holder;
    }

    public static final EmojiHolder2 getGrenadaFlag() {
        return grenadaFlag;
    }
}
