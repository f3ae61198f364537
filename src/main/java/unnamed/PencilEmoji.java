/*
 * Builds the pencil emoji data in its static initializer, with one name string and an empty list,
 * and publishes it through an EmojiHolder2 field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PencilEmoji {
    public static final EmojiHolder2 pencil;

    static {
        EmojiData emojiData = new EmojiData("\u270f\ufe0f", "pencil", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("pencil"), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emojiData;
        pencil = itemWrapper;
    }
}
