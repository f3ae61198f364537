/*
 * Builds one static EmojiData from its text, name, a version from EmojiVersion.of(3, 0), two
 * keywords and an empty list, then wraps it in an EmojiHolder2 exposed as EMOJI.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ThirdPlaceMedalEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long version = EmojiVersion.of(3, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"3rd-place-medal", "bronze-medal"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83e\udd49", "3rd place medal", version, keywords, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        EMOJI = holder;
    }
}
