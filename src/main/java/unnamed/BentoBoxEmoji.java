/*
 * Builds, once at class load, a holder for a single emoji record with its glyph, display name,
 * EmojiVersion.of(0, 6), the one shortcode "bento-box" and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BentoBoxEmoji {
    public static final EmojiHolder2 bentoBox;

    static {
        List shortcodes = CollectionUtilsKt.listOf("bento-box");
        EmojiData data = new EmojiData(
                "🍱",
                "bento box",
                EmojiVersion.of(0, 6),
                shortcodes,
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        bentoBox = holder;
    }
}
