/*
 * Class loading builds one EmojiData for the convenience store character and stores it, wrapped in
 * an EmojiHolder2, in a static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ConvenienceStoreEmoji {
    public static final EmojiHolder2 convenienceStoreEmoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List tags = CollectionUtilsKt.listOf("convenience-store");
        EmptyList emptyList = EmptyList.INSTANCE;
        // The tag list has one entry. The fifth argument is an empty list, and the two floats are
        // passed as they are.
        EmojiData emojiData = new EmojiData("🏪", "convenience store", version, tags, emptyList, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        convenienceStoreEmoji = emojiHolder2;
    }

}
