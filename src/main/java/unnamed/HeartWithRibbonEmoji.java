/*
 * Builds the heart with ribbon emoji data in its static initializer, with two hyphenated names and
 * an empty list, and publishes it through an EmojiHolder2 field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class HeartWithRibbonEmoji {
    public static final EmojiHolder2 heartWithRibbon;

    static {
        EmojiData emojiData = new EmojiData("💝", "heart with ribbon", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"heart-with-ribbon", "gift-heart"}), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emojiData;
        heartWithRibbon = itemWrapper;
    }
}
