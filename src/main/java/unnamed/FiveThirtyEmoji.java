/*
 * Builds one emoji record at class load, wraps it in an EmojiHolder2 and publishes it through the
 * static emoji field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FiveThirtyEmoji {

    public static final EmojiHolder2 emoji;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("\ud83d\udd60", "five-thirty", EmojiVersion.of(0, 7), CollectionUtilsKt.listOf("five-thirty"), EmptyList.INSTANCE, 1.0f, 0.0f);
        emoji = emojiHolder2;
    }
}
