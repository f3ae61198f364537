/*
 * Builds the Tajikistan flag emoji data in its static initializer, with two hyphenated names and
 * an empty list. It exposes the resulting EmojiHolder2 both as a public field and through getFlag.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TajikistanFlagEmoji {
    public static final EmojiHolder2 flag;

    static {
        EmojiData emojiData = new EmojiData("🇹🇯", "flag: Tajikistan", EmojiVersion.of(2, 0), CollectionUtilsKt.listOfArray(new String[]{"flag-tajikistan", "tajikistan-flag"}), EmptyList.INSTANCE, 2.0f, 0.0f);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emojiData;
        flag = itemWrapper;
    }

    public static final EmojiHolder2 getFlag() {
        return flag;
    }
}
