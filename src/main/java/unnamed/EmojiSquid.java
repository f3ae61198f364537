/*
 * Builds one shared EmojiHolder2 named SQUID when the class loads. It wraps an EmojiData that has
 * one keyword, one emoticon string, a version from EmojiVersion.of(3, 0) and the floats 1.0 and
 * 0.0.
 */
package unnamed;

import java.util.List;

public abstract class EmojiSquid {

    public static final EmojiHolder2 SQUID;

    static {
        long version = EmojiVersion.of(3, 0);
        List keywords = CollectionUtilsKt.listOf("squid");
        List emoticons = CollectionUtilsKt.listOf("\u304f\u30b3:\u5f61");
        EmojiData emojiData = new EmojiData("\ud83e\udd91", "squid", version, keywords, emoticons, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        SQUID = emojiHolder2;
    }
}
