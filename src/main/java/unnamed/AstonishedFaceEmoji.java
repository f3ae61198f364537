package unnamed;

import kotlin.collections.EmptyList;

public abstract class AstonishedFaceEmoji {
    public static final ItemWrapper astonishedFace;

    static {
        // Static emoji entry: glyph, display name, shortcodes and no extra variants.
        EmojiData emoji = new EmojiData("\uD83D\uDE32", "astonished face", DurationFactory.of(0, 6), Collections2.listOfArray(new String[]{"astonished-face", "astonished"}), EmptyList.INSTANCE, 1.0f, 1.0f);
        ItemWrapper itemWrapper = new ItemWrapper();
        itemWrapper.value = emoji;
        astonishedFace = itemWrapper;
    }
}
