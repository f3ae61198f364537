/*
 * Builds the shared womanFirefighterEmoji during class initialization: EmojiData holding the emoji
 * text, its name, one keyword and an empty list, wrapped in an EmojiEntry with the arguments 2 and
 * 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class WomanFirefighterEmojiHolder {

    public static final EmojiEntry womanFirefighterEmoji;

    static {
        EmojiData emojiData = new EmojiData(
                "\uD83D\uDC69\u200D\uD83D\uDE92",
                "woman firefighter",
                EmojiVersion.of(4, 0),
                CollectionsKt.listOf("woman-firefighter"),
                EmptyList.INSTANCE,
                0.0f,
                0.0f);
        womanFirefighterEmoji = new EmojiEntry(
                emojiData,
                2,
                0);
    }
}
