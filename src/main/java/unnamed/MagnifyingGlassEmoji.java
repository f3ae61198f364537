/*
 * Creates the single EmojiHolder2 for this emoji when the class loads, pairing its name and
 * EmojiVersion.of value with one keyword and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MagnifyingGlassEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("magnifying-glass-tilted-right");
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData("\ud83d\udd0e", "magnifying glass tilted right", version, keywords, EmptyList.INSTANCE, 1.0F, 0.0F);
        EMOJI = holder;
    }
}
