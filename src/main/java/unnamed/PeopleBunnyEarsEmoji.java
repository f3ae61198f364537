/*
 * Builds the people-with-bunny-ears emoji record at class load, with two shortcodes and a version
 * from EmojiVersion.of(0, 6), and wraps it in an EmojiVariant together with a second, separate
 * character sequence.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PeopleBunnyEarsEmoji {
    static {
        long duration = EmojiVersion.of(0, 6);
        List listOfArray = CollectionUtilsKt.listOfArray(new String[]{"people-with-bunny-ears", "bunny-ears"});
        EmptyList emptyList2 = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("👯", "people with bunny ears", duration, listOfArray, emptyList2, 1.0f, 0.0f);
        long jA = EmojiVersion.of(17, 0);
        peopleWithBunnyEars = new EmojiVariant(emojiData, "\ud83e\uddd1\u200d\ud83d\udc30\u200d\ud83e\uddd1");
    }
    public static final EmojiVariant peopleWithBunnyEars;
}
