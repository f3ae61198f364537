/*
 * When the class loads, builds one EmojiEntry for the woman in lotus position emoji, with
 * EmojiVersion.of(5, 0), one alias and trailing arguments 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanInLotusEmoji
{
    public static final EmojiEntry WOMAN_IN_LOTUS;
    static {
        WOMAN_IN_LOTUS = new EmojiEntry(new EmojiData("\uD83E\uDDD8\u200D\u2640", "woman in lotus position", EmojiVersion.of(5, 0), CollectionUtilsKt.listOf("woman-in-lotus-position"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
    }
}
