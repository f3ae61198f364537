/*
 * Builds one holder for the night-with-stars emoji at class load and publishes it as
 * nightWithStars. The holder carries the character string, its display name, a value from
 * EmojiVersion.of(0, 6), one tag, an empty list and two float values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class NightWithStarsEmoji {
    private static final String EMOJI_UNICODE = "\uD83C\uDF03";

    public static final EmojiHolder2 nightWithStars;

    static {
        long version = EmojiVersion.of(0, 6);
        List tags = CollectionUtilsKt.listOf("night-with-stars");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData(
                EMOJI_UNICODE,
                "night with stars",
                version,
                tags,
                emptyList,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        nightWithStars = holder;
    }
}
