/*
 * Creates one EmojiHolder2 at class load, wrapping an EmojiData built from a character string, the
 * name, a version, one keyword and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class HotSpringsCategory {
    public static final EmojiHolder2 HOT_SPRINGS;

    static {
        EmojiData emojiData = new EmojiData(
                "♨\uFE0F", "hot springs",
                EmojiVersion.create(0, 6),
                CollectionUtilsKt.listOf("hot-springs"), EmptyList.INSTANCE, 1.0F, 0.0F
        );
        EmojiHolder2 emojiEntry = new EmojiHolder2();
        emojiEntry.emoji = emojiData;
        HOT_SPRINGS = emojiEntry;
    }
}
