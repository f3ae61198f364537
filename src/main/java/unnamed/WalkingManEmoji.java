/*
 * Holds one EmojiEntry for a man walking facing right, a joined sequence at version 15.1, with
 * entry arguments 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WalkingManEmoji {
	public static final EmojiEntry walkingMan = new EmojiEntry(new EmojiData("\uD83D\uDEB6\u200D\u2642\u200D\u27A1\uFE0F", "man walking facing right", EmojiVersion.of(15, 1), CollectionUtilsKt.listOf("man-walking-facing-right"), EmptyList.INSTANCE, 0.0F, 0.0F), 2, 0);
}
