/*
 * Creates once, at class initialization, emoji data with the rice ball display name, one alias, an
 * empty list and a version value, wrapped in a holder exposed as a static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RiceBallEmoji {

    public static final EmojiHolder2 riceBall;

    static {
        long version = EmojiVersion.of(0, 6);
        List list = CollectionUtilsKt.listOf("rice-ball");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\udf59", "rice ball", version, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        riceBall = holder;
    }

}
