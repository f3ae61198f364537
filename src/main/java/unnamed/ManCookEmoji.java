/*
 * Holds one static emoji entry built from its character sequence, name, packed version and a
 * single alias.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManCookEmoji {
    public static final EmojiEntry MAN_COOK = new EmojiEntry(new EmojiData("\ud83d\udc68\u200d\ud83c\udf73", "man cook", EmojiVersion.pack(4, 0), CollectionUtilsKt.listOf("man-cook"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}
