/*
 * Holds one static emoji entry for the pool 8 ball, built at class load with its name, version,
 * two aliases and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class PoolEightBallEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("\ud83c\udfb1", "pool 8 ball", EmojiVersion.of(0, 6), CollectionsKt.listOf(new String[]{"pool-8-ball", "8-ball"}), EmptyList.INSTANCE, 1.0f, 1.0f);
        emoji = emojiHolder2;
    }
}
