/*
 * Creates the "kangaroo" EmojiData once, during class initialization, with a version from
 * EmojiVersion.of(11, 0), one alias and an empty emoticon list, and stores it in the static EMOJI
 * holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class KangarooEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long version = EmojiVersion.of(11, 0);
        List aliases = CollectionUtilsKt.listOf("kangaroo");
        EmptyList emoticons = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83E\uDD98", "kangaroo", version, aliases, emoticons, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        EMOJI = holder;
    }
}
