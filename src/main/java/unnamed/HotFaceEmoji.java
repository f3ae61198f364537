/*
 * Builds the hot face emoji entry once at class load, with two aliases, an empty list and both
 * floats 1.0, kept in a shared holder.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class HotFaceEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("🥵", "hot face", EmojiVersion.create(11, 0), CollectionUtilsKt.listOfArray(new String[]{"hot-face", "sweat-face"}), EmptyList.INSTANCE, 1.0f, 1.0f);
        emoji = emojiHolder2;
    }
}
