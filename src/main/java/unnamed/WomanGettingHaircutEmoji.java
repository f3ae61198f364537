/*
 * At class load, creates one shared emoji entry that wraps its record together with the constants
 * 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanGettingHaircutEmoji {
    public static final EmojiEntry emoji = new EmojiEntry(new EmojiData("\ud83d\udc87\u200d\u2640", "woman getting haircut", EmojiVersion.create(4, 0), CollectionUtilsKt.listOf("woman-getting-haircut"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}
