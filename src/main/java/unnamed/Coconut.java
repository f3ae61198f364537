/*
 * Holds the coconut emoji entry: version 5.0, the single keyword "coconut" and an empty second
 * list, wrapped once in an EmojiHolder2 when the class loads.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class Coconut {
    public static final EmojiHolder2 coconut;

    static {
        EmojiData emojiData = new EmojiData("\ud83e\udd65", "coconut", EmojiVersion.of(5, 0), CollectionUtilsKt.listOf("coconut"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        coconut = emojiHolder2;
    }
}
