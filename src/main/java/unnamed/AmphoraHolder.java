/*
 * Builds one shared amphora emoji entry once, in the static initializer, and exposes it through
 * AMPHORA; its keyword list holds the single name and its second list is empty.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class AmphoraHolder {
    public static final EmojiHolder2 AMPHORA;

    static {
        EmojiData amphora = new EmojiData("\ud83c\udffa", "amphora",
                EmojiVersion.pack(1, 0),
                CollectionUtilsKt.listOf("amphora"), EmptyList.INSTANCE, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = amphora;
        AMPHORA = holder;
    }
}
