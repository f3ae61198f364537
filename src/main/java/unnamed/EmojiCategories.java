/*
 * Builds the cat emoji entry once at class load from a glyph, a name, a packed version, one
 * keyword, an empty list and two float values.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiCategories {
    public static final EmojiHolder2 CAT;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("\ud83d\udc08", "cat", EmojiVersion.pack(0, 7), CollectionUtilsKt.listOf("cat"), EmptyList.INSTANCE, 1.0f, 0.0f);
        CAT = emojiHolder2;
    }
}
