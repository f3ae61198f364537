/*
 * Builds one emoji record once, in the static initializer, and wraps it in an EmojiHolder2. The
 * public static field and the static getter both return that same holder instance.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class AnguillaFlagEmoji {

    public static final EmojiHolder2 emoji;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("\ud83c\udde6\ud83c\uddee", "flag: Anguilla", EmojiVersion.of(2, 0), CollectionsKt.listOf(new String[]{"flag-anguilla", "anguilla-flag"}), EmptyList.INSTANCE, 2.0f, 0.0f);
        emoji = emojiHolder2;
    }

    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }
}
