/*
 * Holds one prebuilt EmojiEntry for the single-code-point emoji named guard, created when the
 * class initializes.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class GuardEmoji {
    public static final EmojiEntry emoji = new EmojiEntry(new EmojiData(new String(new int[]{128130}, 0, 1), "guard", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("guard"), EmptyList.INSTANCE, 1.0f, 0.0f), 2, 0);
}
