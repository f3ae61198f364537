/*
 * Builds in its static initializer the EmojiData record for the sloth emoji, with one keyword and
 * no emoticons, and stores it in the static holder field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SlothEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long date = EmojiVersion.of(12, 0);
        List<String> keywords = CollectionUtilsKt.listOf("sloth");
        EmptyList emptyList = EmptyList.INSTANCE;

        EmojiData data = new EmojiData("\uD83E\uDDA5", "sloth", date, keywords, emptyList, 1.0f, 0.0f
        );

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
