/*
 * Builds, once at class load, a holder for the fish emoji. It uses name "fish", a version packed
 * from 0 and 6, keyword "fish", emoticon "<><" and both trailing floats 1.0.
 */
package unnamed;

import java.util.List;

public abstract class FishEmojis {
    public static final EmojiHolder2 fishEmoji;

    static {
        long version = EmojiVersion.pack(0, 6);
        List keywords = CollectionUtilsKt.listOf("fish");
        List emoticons = CollectionUtilsKt.listOf("<><");
        EmojiData emojiData = new EmojiData("\ud83d\udc1f", "fish", version, keywords, emoticons, 1.0f, 1.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        fishEmoji = emojiHolder2;
    }
}
