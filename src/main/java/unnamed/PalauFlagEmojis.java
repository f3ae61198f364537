/*
 * Builds one flag emoji record with two aliases in a static initialiser, wraps it in a holder, and
 * exposes it both as a constant and through a getter that returns that same instance.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PalauFlagEmojis {
    public static final EmojiHolder2 palauFlag;

    static {
        long emojiVersion = EmojiVersion.encode(2, 0);
        List aliases = CollectionUtilsKt.listOfArray(new String[]{"flag-palau", "palau-flag"});
        EmptyList source = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("\ud83c\uddf5\ud83c\uddfc", "flag: Palau", emojiVersion, aliases, source, 1.6f, 0);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emoji;
        palauFlag = emojiHolder2;
    }

    public static final EmojiHolder2 getPalauFlag() {
        return palauFlag;
    }
}
