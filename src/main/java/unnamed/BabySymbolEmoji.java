/*
 * Builds, once at class load, the shared holder for the baby symbol emoji, with version 0.6 and
 * one name-list entry.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class BabySymbolEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        EmojiData emojiData = new EmojiData("\ud83d\udebc", "baby symbol", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("baby-symbol"), EmptyList.INSTANCE, 1.0F, 0.0F);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        EMOJI = emojiHolder2;
    }
}
