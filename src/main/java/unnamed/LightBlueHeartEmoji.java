/*
 * Builds, once at class load, the shared holder for the light blue heart emoji, with version 15.0
 * and one name-list entry.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LightBlueHeartEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        EmojiData emojiData = new EmojiData("\ud83e\ude75", "light blue heart", EmojiVersion.of(15, 0), CollectionUtilsKt.listOf("light-blue-heart"), EmptyList.INSTANCE, 1.0F, 1.0F);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        EMOJI = emojiHolder2;
    }
}
