/*
 * Builds one static EmojiData from its text, name, a version from EmojiVersion.of(0, 6), two
 * keywords and an empty list, then wraps it in an EmojiHolder2 exposed as EMOJI.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DiamondSuitEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"diamond-suit", "diamond"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\u2666\ufe0f", "diamond suit", version, keywords, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        EMOJI = holder;
    }
}
