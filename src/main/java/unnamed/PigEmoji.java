/*
 * Creates one EmojiData entry for the pig face when the class loads, with a single keyword and an
 * empty list, and exposes it through the pigFace holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PigEmoji {
    public static final EmojiHolder2 pigFace;

    static {
        long j = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("pig-face");
        EmojiData emojiData = new EmojiData("\ud83d\udc37", "pig face", j, keywords, EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        pigFace = emojiHolder2;
    }
}
