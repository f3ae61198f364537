/*
 * Creates, once at class initialization, an EmojiEntry wrapping EmojiData named "man swimming",
 * passing 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManSwimmingEmoji {
    public static final EmojiEntry manSwimming = new EmojiEntry(new EmojiData(
            "\uD83C\uDFCA\u200D\u2642", "man swimming", EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("man-swimming"), EmptyList.INSTANCE, 0f, 0f), 2, 0);
}
