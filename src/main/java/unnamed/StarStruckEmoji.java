package unnamed;

import java.util.List;

/**
 * Built once at class load with a single keyword and one text alias.
 */
public abstract class StarStruckEmoji {
    public static final ItemWrapper emoji;

    static {
        long version = DurationFactory.create(5, 0);
        List list = Collections2.listOf("star-struck");
        List list2 = Collections2.listOf("*_*");
        EmojiData emojiData = new EmojiData("\ud83e\udd29", "star-struck", version, list, list2, 1.0f, 1.0f);
        ItemWrapper object = new ItemWrapper();
        object.emoji = emojiData;
        emoji = object;
    }
}
