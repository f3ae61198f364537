/*
 * Holds a single emoji constant, built once in the static initializer from its glyph, display
 * name, one keyword, no variants and a version packed from 0 and 7.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants6 {
    public static final EmojiHolder2 MILITARY_MEDAL;
    static {
        long version = EmojiVersion.pack(0, 7);
        List keywords = CollectionUtilsKt.listOf("military-medal");
        EmptyList variants = EmptyList.INSTANCE;
        String glyph = "\ud83c\udf96\ufe0f";
        EmojiData data = new EmojiData(glyph, "military medal", version, keywords, variants, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        MILITARY_MEDAL = holder;
    }
}
