/*
 * Holds one shared EmojiEntry constant, built from an EmojiData with its character, a description,
 * two alias strings and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants10
{
    public static final EmojiEntry POINT_RIGHT_EMOJI = new EmojiEntry(new EmojiData("\ud83d\udc49", "backhand index pointing right", EmojiVersion.of(0, 6),
            CollectionsKt.listOf(new String[]{"backhand-index-pointing-right", "point-right"}), EmptyList.INSTANCE, 1.0F, 1.0F), 2, 0);
}
