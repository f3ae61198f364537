/*
 * Builds the video game emoji entry once at class load, with one short-name string, an empty
 * second list and a zero last value, and exposes it as EMOJI.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

abstract public class VideoGameEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long relevance = EmojiVersion.create(0, 6);
        List emojis = CollectionUtilsKt.listOf("video-game");
        float f = 0f;
        EmojiHolder2 appEmoji = new EmojiHolder2();
        appEmoji.emoji = new EmojiData("\uD83C\uDFAE", "video game", relevance, emojis, EmptyList.INSTANCE, Float.intBitsToFloat(0x3f800000), f);
        EMOJI = appEmoji;
    }
}
