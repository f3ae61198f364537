package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BeaverIcons {
    public static final ItemWrapper beaverIcon;

    static {
        // Emoji entry with one keyword, an empty second list and scale 1.
        long duration = DurationFactory.create(13, 0);
        List list = Collections2.listOf("beaver");
        EmptyList emptyList = EmptyList.a;
        EmojiData emojiData = new EmojiData("\ud83e\uddab", "beaver", duration, list, emptyList, 1.0F, 0.0F);
        ItemWrapper itemWrapper = new ItemWrapper();
        itemWrapper.item = emojiData;
        beaverIcon = itemWrapper;
    }
}
