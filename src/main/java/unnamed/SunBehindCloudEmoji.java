package unnamed;

import kotlin.collections.EmptyList;

/**
 * Holds a single entry for this emoji, built once when the class is loaded.
 */
public abstract class SunBehindCloudEmoji {
    public static final ItemWrapper sunBehindCloud;

    static {
        EmojiData emojiData = new EmojiData("⛅", "sun behind cloud", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"sun-behind-cloud", "partly-sunny"}), EmptyList.a, 1.0f, 0.0f);
        ItemWrapper itemWrapper = new ItemWrapper();
        itemWrapper.data = emojiData;
        sunBehindCloud = itemWrapper;
    }
}
