/*
 * Defines a static emoji entry named "man student" with a single shortcode, an empty list, and
 * both floats at 0.0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManStudentEmoji {
    public static final EmojiEntry emoji = new EmojiEntry(new EmojiData("\uD83D\uDC68\u200D\uD83C\uDF93", "man student", EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("man-student"), EmptyList.INSTANCE, (float)0.0, (float)0.0), 2, 0);
}
