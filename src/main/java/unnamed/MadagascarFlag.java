/*
 * Builds once, at class initialization, a single EmojiData named "flag: Madagascar" with two
 * aliases and an empty second list, and exposes it wrapped in an EmojiHolder2 through the static
 * field and getter.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MadagascarFlag {
    public static final EmojiHolder2 emoji;

    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }

    static {
        EmojiData emojiData = new EmojiData("\uD83C\uDDF2\uD83C\uDDEC", "flag: Madagascar", EmojiVersion.of(2, 0), CollectionUtilsKt.listOfArray(new String[]{"flag-madagascar", "madagascar-flag"}), EmptyList.INSTANCE, 1.5f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        emoji = emojiHolder2;
    }
}
