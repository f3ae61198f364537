/*
 * Holds the fly emoji entry: version 13.0, the single keyword "fly" and an empty second list,
 * wrapped once in an EmojiHolder2 at class load.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class Fly {
    public static final EmojiHolder2 fly;

    static {
        EmojiData emojiData = new EmojiData("\ud83e\udeb0", "fly", EmojiVersion.of(13, 0), CollectionUtilsKt.listOf("fly"), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        fly = emojiHolder2;
    }
}
