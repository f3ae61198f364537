/*
 * A static initializer creates the single holder for the maracas emoji, with version 15.0, one
 * alias, an empty list and both floats set to 1.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MaracasEmoji
{
    public static final EmojiHolder2 MARACAS;

    static
    {
        EmojiData emoji = new EmojiData(
            "\ud83e\ude87",
            "maracas",
            EmojiVersion.of(15, 0),
            CollectionUtilsKt.listOf("maracas"),
            EmptyList.INSTANCE,
            1.0F,
            1.0F
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        MARACAS = holder;
    }
}
