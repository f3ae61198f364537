/*
 * Creates one shared holder for a single emoji when the class loads. The emoji carries its
 * character sequence, its name, version 3.0, one shortcode, an empty list and two float values.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class DuckEmoji {

    public static final EmojiHolder2 duck;

    static {
        EmojiData emoji = new EmojiData(
                "\uD83E\uDD86",
                "duck",
                EmojiVersion.create(3, 0),
                CollectionUtilsKt.listOf("duck"),
                EmptyList.INSTANCE,
                1.0F,
                0.0F
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        duck = holder;
    }

}
