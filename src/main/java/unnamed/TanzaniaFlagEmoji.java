/*
 * Builds the Tanzania flag emoji holder once at class load, exposed as a field and a getter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class TanzaniaFlagEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData emojiData = new EmojiData("🇹🇿", "flag: Tanzania", EmojiVersion.of(2, 0), CollectionsKt.listOf((Object[]) new String[]{"flag-tanzania", "tanzania-flag"}), EmptyList.INSTANCE, 1.5f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        emoji = emojiHolder;
    }

    /**
     * Returns the same instance as the public field; no new holder is built per call.
     */
    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }
}
