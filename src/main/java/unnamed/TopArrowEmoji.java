/*
 * Builds, once at class load, a holder for the 🔝 emoji record, named "TOP arrow", with
 * EmojiVersion.of(0, 6) and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TopArrowEmoji {
    public static final EmojiHolder2 topArrow;

    static {
        // Three shortcodes map to the same emoji, with "top-arrow" listed first.
        List shortcodes = CollectionUtilsKt.listOfArray(new String[]{"top-arrow", "top", "arrow-top"});
        EmojiData data = new EmojiData(
                "🔝",
                "TOP arrow",
                EmojiVersion.of(0, 6),
                shortcodes,
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        topArrow = holder;
    }
}
