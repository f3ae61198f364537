/*
 * Builds the Malta flag EmojiData once, at class initialization, from a two-character flag
 * sequence with two aliases and an empty second list, and stores it in a static EmojiHolder2.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MaltaFlagEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData emojiData = new EmojiData(
            "\uD83C\uDDF2\uD83C\uDDF9",
            "flag: Malta",
            EmojiVersion.encode(2, 0),
            CollectionUtilsKt.listOfArray(new String[]{"flag-malta", "malta-flag"}),
            EmptyList.INSTANCE,
            1.5f,
            0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        emoji = holder;
    }

    /**
     * Returns the holder created during class initialization, so every call yields that same
     * instance.
     */
    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }
}
