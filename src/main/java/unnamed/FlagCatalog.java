/*
 * Builds a single emoji holder once, when the class loads, for a flag emoji whose data carries two
 * aliases, an empty category list and version 2, 0, and exposes it through a static getter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FlagCatalog {

    public static final EmojiHolder2 myanmarFlag;

    public static final EmojiHolder2 getMyanmarFlag() {
        // Returns the same holder on every call, so all callers share its public emoji field.
        return myanmarFlag;
    }


    static {
        long duration = EmojiVersion.of(2, 0);
        List aliases = CollectionUtilsKt.listOfArray(new String[]{"flag-myanmar-burma-", "myanmar-flag"});
        EmptyList categories = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\uddf2\ud83c\uddf2", "flag: Myanmar (Burma)", duration, aliases, categories, 1.5f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        myanmarFlag = holder;
    }


}
