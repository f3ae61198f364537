/*
 * Class loading builds one EmojiData for the wheel character and stores it in an EmojiHolder2
 * under a static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WheelEmoji {
    public static final EmojiHolder2 wheelEmoji;

    static {
        long version = EmojiVersion.of(14, 0);
        List tags = CollectionUtilsKt.listOf("wheel");
        EmptyList emptyList = EmptyList.INSTANCE;
        // The tag list has one entry. The fifth argument is an empty list, and the two floats are
        // passed as they are.
        EmojiData emojiData = new EmojiData("🛞", "wheel", version, tags, emptyList, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        wheelEmoji = emojiHolder2;
    }

}
