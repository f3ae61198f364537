/*
 * Defines one shared EmojiEntry wrapping the white-cane EmojiData (version 15.1, one keyword,
 * empty list, floats 0.0) with ints 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WhiteCaneEmoji {
    public static final EmojiEntry WHITE_CANE = new EmojiEntry(
            new EmojiData(
                    "\ud83d\udc68\u200d\ud83e\uddaf\u200d\u27a1",
                    "man with white cane facing right",
                    EmojiVersion.of(15, 1),
                    CollectionUtilsKt.listOf("man-with-white-cane-facing-right"),
                    EmptyList.INSTANCE,
                    0.0F,
                    0.0F
            ),
            2, 0
    );
}
