/*
 * Builds one emoji record when the class loads, with its symbol, the name "astonished face", a
 * version, two hyphenated lookup names and an empty list, and publishes it inside a holder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class AstonishedFaceEmoji {
    public static final EmojiHolder2 astonishedFace;

    static {
        EmojiData emoji = new EmojiData("\uD83D\uDE32", "astonished face", EmojiVersion.of(0, 6), CollectionsKt.listOf(new String[]{"astonished-face", "astonished"}), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emoji;
        astonishedFace = itemWrapper;
    }
}
