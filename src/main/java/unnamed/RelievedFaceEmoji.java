/*
 * Builds the relieved face emoji entry once at class load, with two short-name strings, an empty
 * second list and the same float for its last two arguments, and exposes it as EMOJI.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

abstract public class RelievedFaceEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long relevance = EmojiVersion.create(0, 6);
        List emojis = CollectionUtilsKt.listOfArray(new String[]{"relieved-face", "relieved"});
        List list = EmptyList.INSTANCE;
        float f = Float.intBitsToFloat(0x3f800000);
        EmojiHolder2 appEmoji = new EmojiHolder2();
        appEmoji.emoji = new EmojiData("\uD83D\uDE0C", "relieved face", relevance, emojis, list, f, Float.intBitsToFloat(0x3f800000));
        EMOJI = appEmoji;
    }
}
