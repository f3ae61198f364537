/*
 * At class initialization, creates one EmojiEntry wrapping EmojiData named "selfie", passing 2 and
 * 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SelfieEmoji {
    public static final EmojiEntry selfie = new EmojiEntry(new EmojiData(
            "\uD83E\uDD33", "selfie", EmojiVersion.of(3, 0), CollectionUtilsKt.listOf("selfie"), EmptyList.INSTANCE, 1.0f, 1.0f), 2, 0);
}
