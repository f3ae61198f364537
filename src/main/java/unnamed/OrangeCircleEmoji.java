/*
 * Creates, once at class load, a holder for the orange circle emoji with shortcode orange-circle,
 * a version from EmojiVersion.of(12, 0), an empty list and the floats 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OrangeCircleEmoji {
    public static final EmojiHolder2 orangeCircleEmoji;

    static {
        long version = EmojiVersion.of(12, 0);
        List shortcodes = CollectionUtilsKt.listOf("orange-circle");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("🟠", "orange circle", version, shortcodes, emptyList, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        orangeCircleEmoji = emojiHolder;
    }
}
