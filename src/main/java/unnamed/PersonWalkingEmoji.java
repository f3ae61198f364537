/*
 * At class initialization, creates one EmojiEntry wrapping EmojiData named "person walking facing
 * right", passing 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PersonWalkingEmoji {
    public static final EmojiEntry personWalking = new EmojiEntry(new EmojiData(
            "\uD83D\uDEB6\u200D\u27A1", "person walking facing right", EmojiVersion.of(15, 1), CollectionUtilsKt.listOf("person-walking-facing-right"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}
