/*
 * Builds one emoji holder when the class loads and exposes it as aButtonEmoji. The holder carries
 * the "A button (blood type)" data with three search keywords, an empty shortcode list and a
 * version value made from (0, 6).
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class AButtonEmojis {
    public static final EmojiHolder2 aButtonEmoji;

    static {
        String[] keywordArray = new String[3];
        keywordArray[0] = "a-button-blood-type-";
        keywordArray[1] = "a-button";
        keywordArray[2] = "blood-type-a";

        EmptyList emptyList = EmptyList.INSTANCE;
        long version = EmojiVersion.create(0, 6);
        List keywords = CollectionUtilsKt.listOfArray(keywordArray);
        EmojiData baseData = new EmojiData("\uD83C\uDD70\uFE0F", "A button (blood type)", version, keywords, emptyList, 1, 0);

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = baseData;
        aButtonEmoji = holder;
    }
}
