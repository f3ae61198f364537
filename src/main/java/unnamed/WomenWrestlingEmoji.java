/*
 * Builds, once, a single EmojiData entry described as "women wrestling" with version 4.0 and two
 * alias names. It pairs that entry with a second code-point sequence in one EmojiVariant held by
 * the constant.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomenWrestlingEmoji {
    public static final EmojiVariant WOMEN_WRESTLING;

    static {
        EmojiData emojiData = new EmojiData("\ud83e\udd3c\u200d\u2640\ufe0f", "women wrestling", EmojiVersion.of(4, 0), CollectionUtilsKt.listOfArray(new String[]{"women-wrestling", "wrestling-women"}), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiVersion.of(17, 0);
        WOMEN_WRESTLING = new EmojiVariant(emojiData, "\ud83d\udc69\u200d\ud83e\udeef\u200d\ud83d\udc69");
    }
}
