/*
 * Holds one static EmojiHolder2 for the American Samoa flag, built once when the class loads.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CountryFlags {

    public static final EmojiHolder2 americanSamoaFlag;

    static {
        // The emoji gets its version from EmojiVersion.of(2, 0), two search keywords, an empty
        // second list and the two float values as given.
        long packed = EmojiVersion.of(2, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"flag-american-samoa", "american-samoa-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("🇦🇸", "flag: American Samoa", packed, keywords, emptyList, 2.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        americanSamoaFlag = holder;
    }

    public static final EmojiHolder2 getAmericanSamoaFlag() {
        return americanSamoaFlag;
    }

}
