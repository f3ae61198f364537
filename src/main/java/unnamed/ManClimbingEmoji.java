/*
 * Builds one EmojiEntry at class load and exposes it through the static emoji field. The entry
 * pairs the man-climbing record with the extra integers 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManClimbingEmoji {

    public static final EmojiEntry emoji;

    static {
        emoji = new EmojiEntry(
                new EmojiData(
                        "\uD83E\uDDD7\u200D\u2642",
                        "man climbing",
                        EmojiVersion.pack(5, 0),
                        CollectionUtilsKt.listOf("man-climbing"),
                        EmptyList.INSTANCE, 0f, 0f),
                2,
                0);
    }
}
