/*
 * Builds, at class load, the emoji entry for ↪️ "left arrow curving right". It has a version from
 * EmojiVersion.of(0, 6), a single shortcode and an empty list, and is stored in the EmojiHolder2
 * held in emoji.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LeftArrowCurvingRightEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.of(0, 6);
        // Only one shortcode is given, so listOf is used rather than an array.
        List shortcodes = CollectionUtilsKt.listOf("left-arrow-curving-right");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData =
                new EmojiData(
                        "↪️",
                        "left arrow curving right",
                        version,
                        shortcodes,
                        emptyList,
                        1.0F,
                        0.0F);
        EmojiHolder2 result = new EmojiHolder2();
        result.emoji = emojiData;
        emoji = result;
    }
}
