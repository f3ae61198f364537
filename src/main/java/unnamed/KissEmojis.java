/*
 * Builds the kiss emoji data when the class loads: two keywords, the shortcode "(-}{-)" and a
 * version value made from (0, 6). It then wraps that data together with a longer sequence string
 * into the EmojiVariant exposed as kissEmoji.
 */
package unnamed;

import java.util.List;

public abstract class KissEmojis {
    public static final EmojiVariant kissEmoji;

    static {
        long version = EmojiVersion.create(0, 6);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"kiss", "kiss-people"});
        List shortcodes = CollectionUtilsKt.listOf("(-}{-)");
        EmojiData baseData = new EmojiData("\uD83D\uDC8F", "kiss", version, keywords, shortcodes, 1, 0);

        EmojiVersion.create(13, 1);
        String sequence = "\uD83E\uDDD1\u200D\u2764\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1";
        kissEmoji = new EmojiVariant(baseData, sequence);
    }
}
