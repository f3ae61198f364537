/*
 * Defines one static emoji entry with its text, name, version, keyword and an empty list, and
 * passes 2 and 0 to EmojiEntry.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class RightwardsHandEmoji {
    public static final EmojiEntry EMOJI = new EmojiEntry(new EmojiData("\ud83e\udef1", "rightwards hand", EmojiVersion.of(14, 0), CollectionUtilsKt.listOf("rightwards-hand"), EmptyList.INSTANCE, 1.0f, 1.0f), 2, 0);
}
