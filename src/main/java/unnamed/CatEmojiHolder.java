/*
 * Builds one shared EmojiHolder2 at class load, holding an EmojiData entry with its character,
 * description, version, two alias names and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class CatEmojiHolder {
    public static final EmojiHolder2 catWrySmileEmoji;

    static {
        EmojiData emojiData = new EmojiData("\uD83D\uDE3C", "cat with wry smile", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"cat-with-wry-smile", "smirk-cat"}), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        catWrySmileEmoji = holder;
    }
}
