/*
 * Holds one shared EmojiEntry for "flexed biceps", built once at class initialization with five
 * search keywords, an empty second list and version arguments 0 and 6.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FlexedBicepsEmoji {
    public static final EmojiEntry FLEXED_BICEPS;
    static {
        FLEXED_BICEPS = new EmojiEntry(new EmojiData("\ud83d\udcaa", "flexed biceps", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"flexed-biceps", "muscle", "flex", "bicep", "strong"}), EmptyList.INSTANCE, 1.0f, 1.0f), 2, 0);
    }
}
