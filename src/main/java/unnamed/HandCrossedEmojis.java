/*
 * Holds one emoji entry, built eagerly in a static field from emoji data with three aliases plus
 * two integer arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class HandCrossedEmojis {
    public static final EmojiEntry handCrossedIndexThumb = new EmojiEntry(new EmojiData("\ud83e\udef0", "hand with index finger and thumb crossed", EmojiVersion.encode(14, 0), CollectionUtilsKt.listOfArray(new String[]{"hand-with-index-finger-and-thumb-crossed", "snap", "finger-heart"}), EmptyList.INSTANCE, 1.0f, 1.0f), 2, 0);
}
