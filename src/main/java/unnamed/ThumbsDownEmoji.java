/*
 * Defines a single constant entry for the thumbs down emoji, with one alias.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ThumbsDownEmoji {
    public static final EmojiEntry thumbsDown = new EmojiEntry(new EmojiData("\uD83D\uDC4E", "thumbs down", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("thumbs-down"), EmptyList.INSTANCE, 1.0f, 1.0f), 2, 0);
}
