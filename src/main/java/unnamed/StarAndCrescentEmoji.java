/*
 * Builds, at class initialization, one shared holder for the star and crescent emoji: version 0.7,
 * the alias "star-and-crescent", an empty list and two float values.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class StarAndCrescentEmoji {

    public static final EmojiHolder2 starAndCrescent;

    static {
        EmojiData emoji = new EmojiData("\u262A\uFE0F",
            "star and crescent",
            EmojiVersion.of(0, 7),
            CollectionUtilsKt.listOf("star-and-crescent"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        starAndCrescent = holder;
    }
}
