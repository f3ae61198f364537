/*
 * Builds the four o'clock emoji entry once at class load, with two short-name strings and an empty
 * second list, and exposes it through EMOJI.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

abstract public class FourOclockEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long relevance = EmojiVersion.create(0, 6);
        List emojis = CollectionUtilsKt.listOfArray(new String[]{"four-oclock", "four-o-clock"});
        List list = EmptyList.INSTANCE;
        EmojiHolder2 appEmoji = new EmojiHolder2();
        appEmoji.emoji = new EmojiData("\uD83D\uDD53", "four o\u2019clock", relevance, emojis, list, Float.intBitsToFloat(0x3f800000), 0f);
        EMOJI = appEmoji;
    }
}
