package unnamed;

import kotlin.collections.EmptyList;

public abstract class TaiwanFlagEmoji {
    public static final ItemWrapper taiwanFlag;

    static {
        // Emoji entry for a two-letter regional indicator flag.
        EmojiData emoji = new EmojiData("\uD83C\uDDF9\uD83C\uDDFC", "flag: Taiwan", DurationFactory.of(2, 0), Collections2.listOfArray(new String[]{"flag-taiwan", "taiwan-flag"}), EmptyList.INSTANCE, 1.5f, 0.0f);
        ItemWrapper itemWrapper = new ItemWrapper();
        itemWrapper.value = emoji;
        taiwanFlag = itemWrapper;
    }

    public static final ItemWrapper getTaiwanFlag() {
        return taiwanFlag;
    }
}
