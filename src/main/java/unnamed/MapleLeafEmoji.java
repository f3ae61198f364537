/*
 * Holds one static emoji entry for the maple leaf, with one keyword and no text shortcuts, built
 * at class load.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MapleLeafEmoji {
    public static final EmojiHolder2 mapleLeaf;

    static {
        EmojiData data = new EmojiData("🍁", "maple leaf", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("maple-leaf"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        mapleLeaf = holder;
    }
}
