/*
 * Builds the Japanese vacancy button emoji holder once, at class load, with its character, its
 * name, emoji version 0.6, two short names and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class VacancyButtonEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long emojiVersion0_6 = EmojiVersion.create(0, 6);
        List<String> listOfArray = CollectionUtilsKt.listOfArray(new String[]{"japanese-vacancy-button", "vacancy"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("🈳", "Japanese “vacancy” button", emojiVersion0_6, listOfArray, emptyList, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        emoji = emojiHolder2;
    }
}
