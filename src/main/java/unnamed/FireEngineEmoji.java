/*
 * Builds the fire engine emoji holder once, at class load, with its character, its name, emoji
 * version 0.6, one short name and an empty list, and shares it through the static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FireEngineEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long emojiVersion0_6 = EmojiVersion.create(0, 6);
        List<String> listOf = CollectionUtilsKt.listOf("fire-engine");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("🚒", "fire engine", emojiVersion0_6, listOf, emptyList, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        emoji = emojiHolder2;
    }
}
