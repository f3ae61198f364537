/*
 * Builds one shared holder at class load containing a family emoji entry with its name, version
 * 2.0, one shortcode, an empty list and two zero floats.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiSamples {
    public static final EmojiHolder2 familyEmoji;

    static {
        EmojiData emojiData = new EmojiData("\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\u200d\ud83d\udc66", "family: man, woman, boy, boy", EmojiVersion.of(2, 0), CollectionUtilsKt.listOf("family-man-woman-boy-boy"), EmptyList.INSTANCE, 0.0F, 0.0F);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = (emojiData);
        familyEmoji = emojiHolder2;
    }
}
