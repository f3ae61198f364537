/*
 * Builds one woman-juggling emoji entry once at class load, with version (4, 0), one alias, an
 * empty list, zero for both floats and the numbers 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class JugglerEmojiHolder {
    public static final EmojiEntry womanJugglingEmoji;

    static {
        EmojiData jugglingData = new EmojiData("\uD83E\uDD39\u200D\u2640", "woman juggling", EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("woman-juggling"), EmptyList.INSTANCE, 0.0f, 0.0f);
        womanJugglingEmoji = new EmojiEntry(jugglingData, 2, 0);
    }
}
