package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Built once at class load; it has no text aliases, hence the shared empty list.
 */
public abstract class TriangularFlagEmoji {
    public static final ItemWrapper emoji;

    static {
        long version = DurationFactory.create(0, 6);
        List list = Collections2.listOf("triangular-flag");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83d\udea9", "triangular flag", version, list, emptyList, 1.0f, 1.0f);
        ItemWrapper object = new ItemWrapper();
        object.emoji = emojiData;
        emoji = object;
    }
}
