/*
 * Builds the ballet shoes emoji record once at class load and exposes it through a static holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BalletShoesEmoji {

    public static final EmojiHolder2 balletShoes;

    static {
        long j = EmojiVersion.create(12, 0);
        List<String> listOf = CollectionUtilsKt.listOf("ballet-shoes");
        // There are no emoticons, so the shared Kotlin empty list is passed.
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83e\ude70", "ballet shoes", j, listOf, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        balletShoes = holder;
    }
}
