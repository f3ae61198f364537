/*
 * Holds one static EmojiVariant for woman golfing, built from its EmojiData, a second code
 * sequence and the value 2.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiData3 {
    public static final EmojiVariant womanGolfing = new EmojiVariant(new EmojiData("\ud83c\udfcc\ufe0f\u200d\u2640", "woman golfing", EmojiVersion.of(4, 0),
            CollectionUtilsKt.listOf("woman-golfing"), EmptyList.INSTANCE, 0.0F, 0.0F), "\ud83c\udfcc\u200d\u2640\ufe0f", 2);
}
