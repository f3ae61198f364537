/*
 * Creates the eight-pointed star emoji record once, when the class is loaded, and wraps it in an
 * EmojiHolder2 so callers read it from the static eightPointedStar field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EightPointedStarEmoji {
    static {
        long duration = EmojiVersion.of(0, 6);
        List listOf = CollectionUtilsKt.listOf("eight-pointed-star");
        EmptyList emptyList2 = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\u2734\ufe0f", "eight-pointed star", duration, listOf, emptyList2, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        eightPointedStar = emojiHolder2;
    }
    public static final EmojiHolder2 eightPointedStar;
}
