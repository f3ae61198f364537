/*
 * Creates one holder at class load for the woman-and-boy family emoji, with its name, emoji
 * version 4.0, one shortcode and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FamilyEmoji5 {
    public static final EmojiHolder2 entry;

    static {
        EmojiData emojiData = new EmojiData("👩‍👦", "family: woman, boy", EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("family-woman-boy"), EmptyList.INSTANCE, 0.0f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        entry = emojiHolder;
    }
}
