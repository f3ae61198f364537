/*
 * Builds the information emoji entry once at class load from a glyph, a name, a packed version,
 * one keyword, an empty list and two float values.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class InfoCategories {
    public static final EmojiHolder2 INFORMATION;

    static {
        EmojiHolder2 emojiCategory = new EmojiHolder2();
        emojiCategory.emoji = new EmojiData("ℹ️", "information", EmojiVersion.pack(0, 6), CollectionUtilsKt.listOf("information"), EmptyList.INSTANCE, 1.0f, 0.0f);
        INFORMATION = emojiCategory;
    }
}
