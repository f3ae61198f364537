/*
 * Holds one shared EmojiEntry for the man mountain biking sequence, created once when the class
 * loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ManMountainBikingEmojiHolder {
    public static final EmojiEntry emoji = new EmojiEntry(new EmojiData("\uD83D\uDEB5\u200D\u2642", "man mountain biking", EmojiVersion.of(4, 0), CollectionsKt.listOf("man-mountain-biking"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}
