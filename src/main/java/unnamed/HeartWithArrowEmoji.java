package unnamed;

import kotlin.collections.EmptyList;

public abstract class HeartWithArrowEmoji {
    public static final ItemWrapper heartWithArrow;

    static {
        // Static emoji entry for the heart-with-arrow glyph.
        EmojiData emoji = new EmojiData("\uD83D\uDC98", "heart with arrow", DurationFactory.of(0, 6), Collections2.listOfArray(new String[]{"heart-with-arrow", "cupid"}), EmptyList.INSTANCE, 1.0f, 1.0f);
        ItemWrapper itemWrapper = new ItemWrapper();
        itemWrapper.value = emoji;
        heartWithArrow = itemWrapper;
    }
}
