/*
 * Builds the orange heart emoji holder once, at class load, with its character, its name, emoji
 * version 5.0, one short name and an empty list, and shares it through the static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OrangeHeartEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long emojiVersion5_0 = EmojiVersion.create(5, 0);
        List<String> listOf = CollectionUtilsKt.listOf("orange-heart");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("🧡", "orange heart", emojiVersion5_0, listOf, emptyList, 1.0f, 1.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        emoji = emojiHolder2;
    }
}
