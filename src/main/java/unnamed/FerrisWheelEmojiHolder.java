/*
 * Creates one shared EmojiHolder2 at class load, holding the ferris wheel character with its
 * display name, a single alias, an empty list and two 1.0 values.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FerrisWheelEmojiHolder {
    public static final EmojiHolder2 ferrisWheelEmoji;

    static {
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData(
                "\ud83c\udfa1",
                "ferris wheel",
                EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("ferris-wheel"),
                EmptyList.INSTANCE,
                1.0f, 1.0f);
        ferrisWheelEmoji = holder;
    }
}
