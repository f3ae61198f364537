/*
 * Holds one constant emoji entry named call me hand, with version 3.0, a single alias and an empty
 * list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class CallMeHandEmoji
{
    public static final EmojiEntry CALL_ME_HAND = new EmojiEntry(new EmojiData(
        "\ud83e\udd19",
        "call me hand",
        EmojiVersion.of(3, 0),
        CollectionUtilsKt.listOf("call-me-hand"),
        EmptyList.INSTANCE,
        1.0F,
        1.0F
    ), 2, 0);
}
