/*
 * Builds the circled M emoji data in its static initializer, with two hyphenated names and an
 * empty list, and publishes it through an EmojiHolder2 field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class CircledMEmoji {
    public static final EmojiHolder2 circledM;

    static {
        EmojiData emojiData = new EmojiData("\u24c2\ufe0f", "circled M", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"circled-m", "metro-sign"}), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emojiData;
        circledM = itemWrapper;
    }
}
