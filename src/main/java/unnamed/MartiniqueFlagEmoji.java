/*
 * Builds the Martinique flag's EmojiData once in the static initializer, wraps it in an
 * EmojiHolder2, and exposes it through the field or getEmoji.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MartiniqueFlagEmoji {
    public static final EmojiHolder2 emoji;

    static {
        // The flag is made of two code points, so the string takes a count of 2 and carries two
        // aliases.
        EmojiData data = new EmojiData(new String(new int[]{127474, 127478}, 0, 2), "flag: Martinique", EmojiVersion.of(2, 0), CollectionUtilsKt.listOfArray(new String[]{"flag-martinique", "martinique-flag"}), EmptyList.INSTANCE, 2.0f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = data;
        emoji = emojiHolder;
    }

    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }
}
