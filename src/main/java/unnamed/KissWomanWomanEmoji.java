/*
 * Builds, at class load, one shared EmojiEntry for kiss: woman, woman, with two keywords, an empty
 * list, float fields 1 and 0, and integers 11 and 1.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class KissWomanWomanEmoji {
    public static final EmojiEntry kissWomanWoman;

    static {
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"kiss-woman-woman", "kiss-woman-and-woman"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("👩‍❤️‍💋‍👩", "kiss: woman, woman", EmojiVersion.of(2, 0), keywords, emptyList, 1f, 0f);
        kissWomanWoman = new EmojiEntry(data, 11, 1);
    }
}
