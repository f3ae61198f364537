/*
 * A static initializer builds the single holder for the last quarter moon emoji, with version 1.0,
 * one alias and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LastQuarterMoonEmoji
{
    public static final EmojiHolder2 LAST_QUARTER_MOON;

    static
    {
        // Unlike the maracas entry, the final float argument here is 0 rather than 1.
        EmojiData emoji = new EmojiData(
            "\ud83c\udf17",
            "last quarter moon",
            EmojiVersion.of(1, 0),
            CollectionUtilsKt.listOf("last-quarter-moon"),
            EmptyList.INSTANCE,
            1.0F,
            0.0F
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        LAST_QUARTER_MOON = holder;
    }
}
