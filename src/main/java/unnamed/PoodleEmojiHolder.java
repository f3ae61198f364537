/*
 * Builds one shared EmojiHolder2 at class load. It holds the poodle emoji data, with its name as
 * the only keyword and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PoodleEmojiHolder
{
    public static final EmojiHolder2 poodleSticker;

    static {
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData(
                "\uD83D\uDC29",
                "poodle",
                EmojiVersion.of(0, 6),
                CollectionUtilsKt.listOf("poodle"),
                EmptyList.INSTANCE,
                1.0f,
                1.0f
        );
        poodleSticker = holder;
    }
}
