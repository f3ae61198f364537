/*
 * Builds one emoji entry when the class loads: the six o’clock clock face, with two aliases and an
 * empty second list, wrapped in a holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants {

    public static final EmojiHolder2 sixOclockEmoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List aliases = CollectionUtilsKt.listOfArray(new String[]{"six-oclock", "six-o-clock"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\uD83D\uDD55", "six o’clock", version, aliases, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        sixOclockEmoji = holder;
    }
}
