/*
 * Builds one t-shirt emoji entry, with a single "t-shirt" keyword and an empty second list, once
 * at class load, and exposes it as tShirtItem.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TShirtCatalog {
    public static final EmojiHolder2 tShirtItem;

    static {
        EmojiData emoji = new EmojiData("👕", "t-shirt", EmojiVersion.toCode(0, 6), CollectionUtilsKt.listOf("t-shirt"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        tShirtItem = holder;
    }
}
