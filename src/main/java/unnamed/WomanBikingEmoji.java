/*
 * Builds the woman biking emoji entry once, at class load, with emoji version 4.0, one short name
 * and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanBikingEmoji {
    public static final EmojiEntry emoji = new EmojiEntry(new EmojiData("\ud83d\udeb4\u200d\u2640", "woman biking", EmojiVersion.create(4, 0), CollectionUtilsKt.listOf("woman-biking"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}
