/*
 * Builds one static EmojiHolder2 at class load, holding the hot dog emoji data: its character, the
 * name "hot dog", a version, a single "hot-dog" shortcode and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class HotDogEmojis {
        public static final EmojiHolder2 hotDogCategory;

    static {
        EmojiData emojiData = new EmojiData("\uD83C\uDF2D",
                "hot dog", EmojiVersion.of(1, 0), CollectionUtilsKt.listOf("hot-dog"),
                        EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        hotDogCategory = emojiHolder;
    }
}
