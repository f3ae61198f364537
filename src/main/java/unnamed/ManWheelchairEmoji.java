/*
 * Builds one EmojiEntry at class load and exposes it through the static emoji field. The entry
 * pairs the motorized-wheelchair record with the extra integers 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManWheelchairEmoji {

    public static final EmojiEntry emoji;

    static {
        emoji = new EmojiEntry(
                new EmojiData(
                        "\uD83D\uDC68\u200D\uD83E\uDDBC",
                        "man in motorized wheelchair",
                        EmojiVersion.pack(12, 0),
                        CollectionUtilsKt.listOf("man-in-motorized-wheelchair"),
                        EmptyList.INSTANCE, 0f, 0f),
                2,
                0);
    }
}
