/*
 * Builds one spouting-whale emoji record at class load, with version (0, 6), one alias, an empty
 * list and 1.0 for both floats, and stores it in an EmojiHolder2.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WhaleEmojiHolder {
    public static final EmojiHolder2 whaleEmoji;

    static {
        long version = EmojiVersion.of(0, 6);
        EmojiData whaleData = new EmojiData("\uD83D\uDC33", "spouting whale", version, CollectionUtilsKt.listOf("spouting-whale"), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = whaleData;
        whaleEmoji = holder;
    }
}
