/*
 * Builds, once at class load, a single holder for the hamsa emoji: its escaped text and display
 * name, a version packed from 14 and 0, one short name, an empty list and two fixed floats.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class HamsaEmoji {

    public static final EmojiHolder2 hamsa;

    static {
        long emojiVersion = EmojiVersion.packVersion(14, 0);

        List shortNames = CollectionUtilsKt.listOf("hamsa");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83e\udeac", "hamsa", emojiVersion, shortNames, emptyList, 1.0f, 0.0f);

        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        hamsa = emojiHolder;
    }
}
