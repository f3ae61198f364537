/*
 * Builds, once during class initialization, one EmojiHolder2 wrapping the grapes EmojiData with a
 * single shortcode and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class GrapesEmojiHolder {
    public static final EmojiHolder2 emoji;

    static {
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData(
                "🍇",
                "grapes",
                EmojiVersion.of(0, 6),
                CollectionUtilsKt.listOf("grapes"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        emoji = holder;
    }
}
