/*
 * Builds one EmojiData record for the alien emoji in a static initializer, with one keyword and
 * one emoticon, and publishes it through the static emoji holder field.
 */
package unnamed;

import java.util.List;

public abstract class AlienEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long date = EmojiVersion.of(0, 6);
        List<String> keywords = CollectionUtilsKt.listOf("alien");
        List<String> emoticons = CollectionUtilsKt.listOf("(<>..<>)");

        EmojiData data = new EmojiData("\uD83D\uDC7D", "alien", date, keywords, emoticons, 1.0f, 1.0f
        );

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
