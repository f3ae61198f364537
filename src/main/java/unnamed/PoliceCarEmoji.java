/*
 * Builds in its static initializer the EmojiData record for the oncoming police car emoji, with
 * two keywords and no emoticons, and stores it in the static holder field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PoliceCarEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long date = EmojiVersion.of(0, 7);
        List<String> keywords = CollectionUtilsKt.listOfArray(new String[]{"oncoming-police-car", "police-car-front"});
        EmptyList emptyList = EmptyList.INSTANCE;

        EmojiData data = new EmojiData("\uD83D\uDE94", "oncoming police car", date, keywords, emptyList, 1.0f, 0.0f
        );

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
