package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Built once at class initialization, with a single keyword slug and no variants.
 */
public abstract class CricketEmojiHolder {
    public static final EmojiHolder2 cricketEmoji;

    static {
        EmojiHolder2 coreEntry = new EmojiHolder2();
        List keywords = d32.i("cricket");
        EmojiData emojiData = new EmojiData("\uD83E\uDD97", "cricket", EmojiVersion.of(5, 0), keywords, EmptyList.INSTANCE, 1.0f, 0.0f);
        coreEntry.data = emojiData;
        cricketEmoji = coreEntry;
    }
}
