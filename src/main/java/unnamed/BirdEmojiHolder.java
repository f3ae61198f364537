/*
 * Builds one EmojiData named "bird", with the alias list ["bird"], an empty list and both float
 * weights at 1.0, and publishes it wrapped in an EmojiHolder2 as birdEmoji.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class BirdEmojiHolder {
    public static final EmojiHolder2 birdEmoji;

    static {
        long emojiVersion = EmojiVersion.of(0, 6);
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83d\udc26", "bird", emojiVersion, CollectionUtilsKt.listOf("bird"), emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        birdEmoji = holder;
    }
}
