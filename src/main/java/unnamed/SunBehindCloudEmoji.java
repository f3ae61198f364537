/*
 * Builds the sun behind cloud emoji data in its static initializer, with two hyphenated names and
 * an empty list, and publishes it through an EmojiHolder2 field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SunBehindCloudEmoji {
    public static final EmojiHolder2 sunBehindCloud;

    static {
        EmojiData emojiData = new EmojiData("⛅", "sun behind cloud", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"sun-behind-cloud", "partly-sunny"}), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emojiData;
        sunBehindCloud = itemWrapper;
    }
}
