/*
 * Builds one EmojiHolder2 at class load whose EmojiData holds the name, a version from
 * EmojiVersion.of, the single keyword hairy-creature and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class HairyCreatureEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long version = EmojiVersion.of(17, 0);
        List keywords = CollectionUtilsKt.listOf("hairy-creature");
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData("\ud83e\udec8", "hairy creature", version, keywords, EmptyList.INSTANCE, 1.0F, 0.0F);
        EMOJI = holder;
    }
}
