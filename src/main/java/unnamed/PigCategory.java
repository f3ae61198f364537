/*
 * Publishes one EmojiHolder2, built when the class loads, wrapping an EmojiData named 'pig' with
 * 'pig' as its only keyword and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PigCategory {
    public static final EmojiHolder2 PIG;

    static {
        EmojiData emojiData = new EmojiData("\uD83D\uDC16", "pig",
                EmojiVersion.create(1, 0),
                CollectionUtilsKt.listOf("pig"), EmptyList.INSTANCE, 1.0F, 1.0F);

        EmojiHolder2 emojiEntry = new EmojiHolder2();
        emojiEntry.emoji = emojiData;
        PIG = emojiEntry;
    }
}
