/*
 * Holds a single EmojiEntry, built once when the class loads, for the man in manual wheelchair
 * emoji, with one short name and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManWheelchairEmojiHolder {
    public static final EmojiEntry entry = new EmojiEntry(new EmojiData(
            "\uD83D\uDC68\u200D\uD83E\uDDBD",
            "man in manual wheelchair",
            EmojiVersion.create(12, 0),
            CollectionUtilsKt.listOf("man-in-manual-wheelchair"),
            EmptyList.INSTANCE,
            0.0f,
            0.0f
    ), 2, 0);
}
