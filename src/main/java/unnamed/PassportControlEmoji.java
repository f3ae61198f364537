/*
 * Creates the passport control EmojiData in the static initializer and exposes it as the static
 * emoji field inside an EmojiHolder2 wrapper.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PassportControlEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData(new String(new int[]{128706}, 0, 1), "passport control", EmojiVersion.of(1, 0), CollectionUtilsKt.listOf("passport-control"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = data;
        emoji = emojiHolder;
    }
}
