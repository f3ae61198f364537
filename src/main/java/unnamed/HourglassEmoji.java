/*
 * Holds one static emoji entry for the hourglass-not-done symbol, with a single keyword and no
 * text shortcuts, built at class load.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class HourglassEmoji {
    public static final EmojiHolder2 hourglassNotDone;

    static {
        EmojiData data = new EmojiData("⏳", "hourglass not done", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("hourglass-not-done"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        hourglassNotDone = holder;
    }
}
