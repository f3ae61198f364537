/*
 * At class load, builds one shared emoji record with its code string, display name, version
 * EmojiVersion.create(0, 6), two aliases, an empty list and two float values, wrapped in an
 * EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class JapaneseReservedEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long duration = EmojiVersion.create(0, 6);
        List list = CollectionUtilsKt.listOfArray(new String[] {"japanese-reserved-button", "reserved"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\ude2f", "Japanese \u201creserved\u201d button", duration, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
