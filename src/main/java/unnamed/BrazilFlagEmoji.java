/*
 * Builds the Brazil flag emoji entry once at class load, with two keywords and an empty second
 * list, wraps it in an EmojiHolder2 and exposes it through BRAZIL_FLAG and getBrazilFlag.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BrazilFlagEmoji {
    public static final EmojiHolder2 BRAZIL_FLAG;

    static {
        long version = EmojiVersion.pack(2, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"flag-brazil", "brazil-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🇧🇷", "flag: Brazil", version, keywords, emptyList, 1.4285715f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        BRAZIL_FLAG = holder;
    }

    public static final EmojiHolder2 getBrazilFlag() {
        return BRAZIL_FLAG;
    }
}
