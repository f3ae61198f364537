/*
 * Builds one emoji record once at class load, wraps it in an EmojiHolder2 and exposes it through
 * the static emoji field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SailboatEmoji {

    public static final EmojiHolder2 emoji;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("\u26f5", "sailboat", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("sailboat"), EmptyList.INSTANCE, 1.0f, 1.0f);
        emoji = emojiHolder2;
    }
}
