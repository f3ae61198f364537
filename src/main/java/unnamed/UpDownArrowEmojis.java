/*
 * Defines the up-down arrow emoji as one static holder built at class load, with the alias
 * up-down-arrow, an empty second list, and a version packed from 0 and 6.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class UpDownArrowEmojis {
    public static final EmojiHolder2 upDownArrow;
    static {
        long emojiVersion = EmojiVersion.pack(0, 6);
        List shortcodes = CollectionsKt.listOf("up-down-arrow");
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("\u2195\ufe0f", "up-down arrow", emojiVersion, shortcodes, empty, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        upDownArrow = holder;
    }
}
