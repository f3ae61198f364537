/*
 * Exposes one static EmojiHolder2 for the "skis" EmojiData, built once when the class loads. It
 * has version 0.6, a single shortcode, and 0.0 as its last float argument.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SkisEmoji {
    public static final EmojiHolder2 skis;

    static {
        EmojiData data = new EmojiData("\uD83C\uDFBF",
                "skis",
                EmojiVersion.of(0, 6),
                CollectionUtilsKt.listOf("skis"),
                EmptyList.INSTANCE,
                1.0F,
                0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        skis = holder;
    }
}
