/*
 * Defines a single emoji entry, the person-climbing glyph, built once in the static initializer
 * from its description, emoji version 5.0, two alias strings and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants23 {

    public static final EmojiEntry PERSON_CLIMBING;

    static {
        PERSON_CLIMBING = new EmojiEntry(
                new EmojiData(
                        "🧗",
                        "person climbing",
                        EmojiVersion.of(5, 0),
                        CollectionUtilsKt.listOfArray(
                                new String[]{"person-climbing", "climbing"}
                        ),
                        EmptyList.INSTANCE,
                        1.0F,
                        0.0F
                ),
                2,
                0
        );
    }
}
