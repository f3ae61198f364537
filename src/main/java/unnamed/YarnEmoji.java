/*
 * Builds, once at class load, a single holder for the yarn emoji: its escaped text, display name
 * "yarn", a version packed from 11 and 0, one short name, an empty list and the floats 1.0 and
 * 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class YarnEmoji {

    public static final EmojiHolder2 yarn;

    static {
        long emojiVersion = EmojiVersion.packVersion(11, 0);

        List shortNames = CollectionUtilsKt.listOf("yarn");

        EmojiData emojiData = new EmojiData("\ud83e\uddf6", "yarn", emojiVersion, shortNames, EmptyList.INSTANCE, 1.0f, 0.0f);

        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        yarn = emojiHolder;
    }
}
