/*
 * Creates one static EmojiEntry at class load from EmojiData with a single keyword, an empty
 * second list and EmojiVersion.of(11, 0), shared through the public final field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManWhiteHairEmojiHolder {
    public static final EmojiEntry manWhiteHairEmoji = new EmojiEntry(
            new EmojiData(
                    "\ud83d\udc68\u200d\ud83e\uddb3",
                    "man: white hair",
                    EmojiVersion.of(11, 0),
                    CollectionUtilsKt.listOf(
                            "man-white-hair"
                    ),
                    EmptyList.INSTANCE,
                    0.0f,
                    0.0f
            ),
            2,
            0
    );
}
