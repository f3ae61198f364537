/*
 * Holds a single emoji constant, man in lotus position, tagged with version 5.0, one shortcode and
 * an empty extra list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants16 {

    public static final EmojiEntry manInLotusPosition = new EmojiEntry(
        new EmojiData(
            "\ud83e\uddd8\u200d\u2642", "man in lotus position",
            EmojiVersion.of(5, 0),
            CollectionUtilsKt.listOf("man-in-lotus-position"),
            EmptyList.INSTANCE,
            0.0f,
            0.0f
        ),
        2,
        0
    );

}
