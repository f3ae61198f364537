/*
 * Builds, at class load, one shared EmojiEntry for person in lotus position, with four keywords,
 * an empty list, float fields 1 and 0, and integers 2 and 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LotusPositionEmoji {
    public static final EmojiEntry lotusPosition;

    static {
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"person-in-lotus-position", "yoga", "meditation", "lotus-position"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🧘", "person in lotus position", EmojiVersion.of(5, 0), keywords, emptyList, 1f, 0f);
        lotusPosition = new EmojiEntry(data, 2, 0);
    }
}
