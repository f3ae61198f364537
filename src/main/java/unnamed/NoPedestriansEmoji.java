/*
 * Builds the no pedestrians emoji entry once at class load, with a single short-name string, an
 * empty second list and a zero last value, and exposes it as EMOJI.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

abstract public class NoPedestriansEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long relevance = EmojiVersion.create(1, 0);
        List emojis = CollectionUtilsKt.listOf("no-pedestrians");
        float f = 0f;
        EmojiHolder2 appEmoji = new EmojiHolder2();
        appEmoji.emoji = new EmojiData("\uD83D\uDEB7", "no pedestrians", relevance, emojis, EmptyList.INSTANCE, Float.intBitsToFloat(0x3f800000), f);
        EMOJI = appEmoji;
    }
}
