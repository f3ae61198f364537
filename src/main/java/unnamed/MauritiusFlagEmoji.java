/*
 * Builds once at class load the shared holder for the Mauritius flag emoji, with its character,
 * name, version 2.0, two keywords and an empty list; getMauritiusFlag returns that same holder
 * each time.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MauritiusFlagEmoji {
    public static final EmojiHolder2 MAURITIUS_FLAG;

    static {
        long version = EmojiVersion.of(2, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[] { "flag-mauritius", "mauritius-flag" });
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🇲🇺", "flag: Mauritius", version, keywords, emptyList, 1.5F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        MAURITIUS_FLAG = holder;
    }

    public static final EmojiHolder2 getMauritiusFlag() {
        return MAURITIUS_FLAG;
    }
}
