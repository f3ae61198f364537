/*
 * Builds a single family emoji constant once, at class initialization. It is wrapped in an
 * EmojiHolder2 together with its name, one shortcode, version 2.0 and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FamilyEmojiHolder {
    public static final EmojiHolder2 FAMILY_WOMAN_WOMAN_GIRL;

    static {
        EmojiData emojiData = new EmojiData("\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67", "family: woman, woman, girl", EmojiVersion.of(2, 0), CollectionUtilsKt.listOf("family-woman-woman-girl"), EmptyList.INSTANCE, 0.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        FAMILY_WOMAN_WOMAN_GIRL = emojiHolder2;
    }
}
