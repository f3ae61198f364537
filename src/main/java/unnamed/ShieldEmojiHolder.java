/*
 * Builds one shared EmojiHolder2 at class load. It holds the shield emoji data, with its name as
 * the only keyword and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ShieldEmojiHolder
{
    public static final EmojiHolder2 shieldSticker;

    static {
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData(
                "\uD83D\uDEE1\uFE0F",
                "shield",
                EmojiVersion.of(0, 7),
                CollectionUtilsKt.listOf("shield"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        shieldSticker = holder;
    }

}
