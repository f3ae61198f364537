/*
 * Creates the "heart exclamation" EmojiData once, during class initialization, with two aliases
 * and the single emoticon "<3!". It stores the data in the static EMOJI holder.
 */
package unnamed;

import java.util.List;

public abstract class HeartExclamationEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long version = EmojiVersion.of(1, 0);
        List aliases = CollectionUtilsKt.listOfArray(new String[]{"heart-exclamation", "heart-exclamation-point"});
        List emoticons = CollectionUtilsKt.listOf("<3!");
        EmojiData data = new EmojiData("\u2763\uFE0F", "heart exclamation", version, aliases, emoticons, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        EMOJI = holder;
    }
}
