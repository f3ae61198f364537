/*
 * Builds, once at class load, the single shared entry for the birthday cake emoji. The emoji data
 * gets a packed version, a one-item list and an empty list, and is placed into a new EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BirthdayCakeEmoji {

    public static final EmojiHolder2 birthdayCake;

    static {
        long packedVersion = EmojiVersion.versionOf(0, 6);
        List group = CollectionUtilsKt.listOf("birthday-cake");
        EmptyList shortNames = EmptyList.INSTANCE;

        EmojiData rawData = new EmojiData(
                "\ud83c\udf82",
                "birthday cake",
                packedVersion,
                group,
                shortNames,
                1.0f,
                0.0f
        );

        EmojiHolder2 emojiEntry = new EmojiHolder2();
        emojiEntry.emoji = rawData;

        birthdayCake = emojiEntry;
    }
}
