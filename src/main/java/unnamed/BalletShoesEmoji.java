package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Static holder for the ballet shoes emoji entry. It has one keyword and no emoticons, and the two
 * 1.0 factors are passed as given.
 */
public abstract class BalletShoesEmoji {

    public static final EmojiHolder balletShoes;

    static {
        long j = DurationFactory.create(12, 0);
        List<String> listOf = CollectionUtilsKt.listOf("ballet-shoes");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiDataImpl data = new EmojiDataImpl("\ud83e\ude70", "ballet shoes", j, listOf, emptyList, 1.0f, 1.0f);
        EmojiHolder holder = new EmojiHolder();
        holder.data = data;
        balletShoes = holder;
    }
}
