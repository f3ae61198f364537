/*
 * Builds the violin emoji record once at class load and exposes it through a static holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ViolinEmoji {

    public static final EmojiHolder2 violin;

    static {
        long version = EmojiVersion.create(0, 6);
        List<String> listOf = CollectionUtilsKt.listOf("violin");
        // There are no emoticons, so the shared Kotlin empty list is passed.
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83c\udfbb", "violin", version, listOf, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        violin = holder;
    }
}
