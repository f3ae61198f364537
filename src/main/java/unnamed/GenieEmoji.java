/*
 * Creates, at class load, one EmojiHolder2 holding the genie EmojiData, with version
 * EmojiVersion.of(5, 0), the single keyword "genie" and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GenieEmoji {
    public static final EmojiHolder2 genie;

    static {
        long version = EmojiVersion.of(5, 0);
        List keywords = CollectionUtilsKt.listOf("genie");
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("\uD83E\uDDDE", "genie", version, keywords, EmptyList.INSTANCE, 1.0f, 0.0f);
        genie = emojiHolder2;
    }
}
