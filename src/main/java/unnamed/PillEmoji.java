/*
 * Holds one static emoji entry for the pill, with one keyword and no text shortcuts, built at
 * class load.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PillEmoji {
    public static final EmojiHolder2 pill;

    static {
        EmojiData data = new EmojiData("💊", "pill", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("pill"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        pill = holder;
    }
}
