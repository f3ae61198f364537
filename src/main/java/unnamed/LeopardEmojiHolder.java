/*
 * Holds one static emoji entry, built once when the class loads, with version 1.0, a single
 * keyword and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LeopardEmojiHolder {
    public static final EmojiHolder2 LEOPARD;

    static {
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData("🐆", "leopard", EmojiVersion.of(1, 0), CollectionUtilsKt.listOf("leopard"), EmptyList.INSTANCE, 1.0f, 0.0f);
        LEOPARD = holder;
    }
}
