/*
 * Creates, at class load, one EmojiHolder2 holding the wind chime EmojiData, with version
 * EmojiVersion.of(0, 6), the keyword "wind-chime" and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WindChimeEmoji {
    public static final EmojiHolder2 windChime;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("wind-chime");
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("🎐", "wind chime", version, keywords, EmptyList.INSTANCE, 1.0f, 0.0f);
        windChime = emojiHolder2;
    }
}
