package unnamed;

import kotlin.collections.EmptyList;

/**
 * Holds one prebuilt emoji entry, created once when the class is loaded.
 */
public abstract class TajikistanFlagEmoji {
    public static final ItemWrapper flag;

    static {
        EmojiData emojiData = new EmojiData("🇹🇯", "flag: Tajikistan", EmojiVersion.of(2, 0), CollectionUtilsKt.listOfArray(new String[]{"flag-tajikistan", "tajikistan-flag"}), EmptyList.a, 2.0f, 0.0f);
        ItemWrapper itemWrapper = new ItemWrapper();
        itemWrapper.data = emojiData;
        flag = itemWrapper;
    }

    public static final ItemWrapper getFlag() {
        return flag;
    }
}
