/*
 * Builds one static EmojiHolder2 at class load, holding the cloud emoji data: its character, the
 * name "cloud", a version, a single "cloud" shortcode and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class CloudEmojis {
        public static final EmojiHolder2 cloudCategory;

    static {
        EmojiData emojiData = new EmojiData("\u2601\uFE0F",
                "cloud", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("cloud"),
                        EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        cloudCategory = emojiHolder;
    }
}
