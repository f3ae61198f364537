/*
 * Builds one shared steaming bowl emoji record when the class loads and stores it in the static
 * emoji field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SteamingBowlEmoji {

    public static final EmojiHolder2 emoji;

    static {
        // The record gets a single alias and an empty list. The version and both float values go
        // to EmojiData as given.
        long version = EmojiVersion.of(0, 6);
        List listOf = CollectionUtilsKt.listOf("steaming-bowl");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("🍜", "steaming bowl", version, listOf, emptyList, 1.0f, 1.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        emoji = emojiHolder2;
    }
}
