/*
 * Creates the shared holder for one emoji at class initialization: its glyph, its name, a version
 * built from 0 and 6, one keyword and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CrossedFlagsEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("crossed-flags");
        EmptyList emptyList = EmptyList.INSTANCE;

        EmojiData data = new EmojiData("🎌", "crossed flags", version, keywords, emptyList, 1.0f, 0.0f);

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;

        emoji = holder;
    }
}
