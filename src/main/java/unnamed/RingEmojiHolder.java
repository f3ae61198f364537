/*
 * Builds one shared EmojiHolder2 when the class initialises, holding emoji data with the name and
 * single keyword "ring", an empty list and both float arguments at 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RingEmojiHolder {
    public static final EmojiHolder2 ringEmoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("ring");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\uD83D\uDC8D", "ring", version, keywords, emptyList, 1.0f, 1.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        ringEmoji = emojiHolder2;
    }
}
