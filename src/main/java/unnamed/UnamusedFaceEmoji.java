/*
 * Creates the "unamused face" EmojiData once, during class initialization, with a version from
 * EmojiVersion.of(0, 6), two aliases and the emoticon ">->", and stores it in the static EMOJI
 * holder.
 */
package unnamed;

import java.util.List;

public abstract class UnamusedFaceEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long version = EmojiVersion.of(0, 6);
        List aliases = CollectionUtilsKt.listOfArray(new String[]{"unamused-face", "unamused"});
        List emoticons = CollectionUtilsKt.listOf(">->");
        EmojiData data = new EmojiData("\uD83D\uDE12", "unamused face", version, aliases, emoticons, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        EMOJI = holder;
    }
}
