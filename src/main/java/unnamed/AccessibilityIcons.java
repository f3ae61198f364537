package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class AccessibilityIcons {
    public static final ItemWrapper wheelchairIcon;

    static {
        // Emoji entry with one keyword, an empty second list and scale 1.
        long duration = DurationFactory.create(0, 6);
        List list = Collections2.listOf("wheelchair-symbol");
        EmptyList emptyList = EmptyList.a;
        EmojiData emojiData = new EmojiData("\u267f", "wheelchair symbol", duration, list, emptyList, 1.0F, 0.0F);
        ItemWrapper itemWrapper = new ItemWrapper();
        itemWrapper.item = emojiData;
        wheelchairIcon = itemWrapper;
    }
}
