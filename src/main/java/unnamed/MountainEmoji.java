/*
 * Builds, once at class load, a single holder for the mountain emoji: its escaped text with
 * display name "mountain", a version packed from 0 and 7, one short name, an empty list and the
 * floats 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MountainEmoji {

    public static final EmojiHolder2 mountain;

    static {
        long emojiVersion = EmojiVersion.packVersion(0, 7);

        List shortNames = CollectionUtilsKt.listOf("mountain");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\u26f0\ufe0f", "mountain", emojiVersion, shortNames, emptyList, 1.0f, 0.0f);

        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        mountain = emojiHolder;
    }
}
