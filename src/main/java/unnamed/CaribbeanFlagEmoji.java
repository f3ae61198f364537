/*
 * Builds, once at class initialization, a single EmojiData entry described as "flag: Caribbean
 * Netherlands" with version 2.0 and two alias names. It wraps the entry in an EmojiHolder2 and
 * exposes that same shared holder through both the constant and its getter.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class CaribbeanFlagEmoji {
    public static final EmojiHolder2 CARIBBEAN_FLAG;

    static {
        EmojiData emojiData = new EmojiData("\ud83c\udde7\ud83c\uddf6", "flag: Caribbean Netherlands", EmojiVersion.of(2, 0), CollectionUtilsKt.listOfArray(new String[]{"flag-caribbean-netherlands", "caribbean-netherlands-flag"}), EmptyList.INSTANCE, 1.5f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        CARIBBEAN_FLAG = emojiHolder2;
    }

    public static final EmojiHolder2 getCaribbeanFlag() {
        return CARIBBEAN_FLAG;
    }
}
