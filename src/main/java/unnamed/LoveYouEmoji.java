/*
 * Holds one prebuilt EmojiEntry for the single-code-point love-you gesture emoji, built once when
 * the class loads.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LoveYouEmoji {
    public static final EmojiEntry emoji = new EmojiEntry(new EmojiData(new String(new int[]{129311}, 0, 1), "love-you gesture", EmojiVersion.of(5, 0), CollectionUtilsKt.listOf("love-you-gesture"), EmptyList.INSTANCE, 1.0f, 1.0f), 2, 0);
}
