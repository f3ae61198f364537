/*
 * Holds the martial arts uniform emoji entry: version 3.0, the keyword "martial-arts-uniform" and
 * an empty second list, wrapped once in an EmojiHolder2 at class load.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MartialArtsUniform {
    public static final EmojiHolder2 martialArtsUniform;

    static {
        EmojiData emojiData = new EmojiData("\ud83e\udd4b", "martial arts uniform", EmojiVersion.of(3, 0), CollectionUtilsKt.listOf("martial-arts-uniform"), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        martialArtsUniform = emojiHolder2;
    }
}
