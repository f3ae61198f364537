/*
 * Class loading builds one EmojiData for the female sign character and stores it in an
 * EmojiHolder2 under a static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FemaleSignEmoji {
    public static final EmojiHolder2 femaleSignEmoji;

    static {
        long version = EmojiVersion.of(4, 0);
        List tags = CollectionUtilsKt.listOf("female-sign");
        EmptyList emptyList = EmptyList.INSTANCE;
        // The tag list has a single entry. The fifth argument is an empty list, and the two floats
        // are passed through unchanged.
        EmojiData emojiData = new EmojiData("♀️", "female sign", version, tags, emptyList, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        femaleSignEmoji = emojiHolder2;
    }

}
