/*
 * Defines, at class initialization, the emoji record named "heart with arrow" with its symbol,
 * version and two lookup names, and exposes it through a static holder field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class HeartWithArrowEmoji {
    public static final EmojiHolder2 heartWithArrow;

    static {
        EmojiData emoji = new EmojiData("\uD83D\uDC98", "heart with arrow", EmojiVersion.of(0, 6), CollectionsKt.listOf(new String[]{"heart-with-arrow", "cupid"}), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emoji;
        heartWithArrow = itemWrapper;
    }
}
