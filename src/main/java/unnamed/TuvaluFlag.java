/*
 * Builds the flag emoji record once when the class loads. It exposes the record through both the
 * static field and getEmoji, which returns that same holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TuvaluFlag {

    public static final EmojiHolder2 emoji;

    public static final EmojiHolder2 getEmoji() {
        return TuvaluFlag.emoji;
    }

    static {
        String unicode = "\uD83C\uDDF9\uD83C\uDDFB";
        String detailedDescription = "flag: Tuvalu";
        long version = EmojiVersion.pack(2, 0);
        List<String> shortCodes = CollectionUtilsKt.listOfArray(new String[]{"flag-tuvalu", "tuvalu-flag"});
        List<String> keywords = EmptyList.INSTANCE;
        // 2.0f, twice the value passed for the flamingo and atom symbol records.
        float aspectRatio = 2.0f;
        // The variable names differ from the other emoji classes, but the argument order matches:
        // the filled list comes fourth and the empty list fifth.
        EmojiData data = new EmojiData(unicode, detailedDescription, version, shortCodes, keywords, aspectRatio, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
