package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Static holder for the violin emoji, with one keyword and no emoticons.
 */
public abstract class ViolinEmoji {

    public static final EmojiHolder violin;

    static {
        long j = DurationFactory.create(0, 6);
        List<String> listOf = CollectionUtilsKt.listOf("violin");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiDataImpl data = new EmojiDataImpl("\ud83c\udfbb", "violin", j, listOf, emptyList, 1.0f, 1.0f);
        EmojiHolder holder = new EmojiHolder();
        holder.data = data;
        violin = holder;
    }
}
