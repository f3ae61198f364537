/*
 * Builds one holder for the telephone emoji at class load and publishes it as telephone. The
 * holder carries the character string, its name, a value from EmojiVersion.of(0, 6), one tag, an
 * empty list and two float values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TelephoneEmoji {
    private static final String EMOJI_UNICODE = "\u260e\ufe0f";

    public static final EmojiHolder2 telephone;

    static {
        long version = EmojiVersion.of(0, 6);
        List tags = CollectionUtilsKt.listOf("telephone");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData(
                EMOJI_UNICODE,
                "telephone",
                version,
                tags,
                emptyList,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        telephone = holder;
    }
}
