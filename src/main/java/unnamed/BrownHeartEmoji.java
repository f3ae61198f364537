/*
 * Creates one shared holder for the emoji data labelled "brown heart", with emoji version 12.0,
 * one alias, no extra entries and 1.0 for both trailing values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BrownHeartEmoji {
    public static final EmojiHolder2 brownHeart;

    static {
        long of = EmojiVersion.of(12, 0);
        List listOf = CollectionUtilsKt.listOf("brown-heart");
        EmptyList emptyList = EmptyList.INSTANCE;
        float f = 1.0f;
        EmojiData emojiData = new EmojiData("\ud83e\udd0e", "brown heart", of, listOf, emptyList, f, f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        brownHeart = holder;
    }
}
