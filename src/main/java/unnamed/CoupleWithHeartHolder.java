/*
 * Creates the static coupleEmoji. It is an EmojiData named "couple with heart" with two aliases,
 * an empty list and floats 1.0 and 0.0, paired in an EmojiVariant with a second emoji string.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CoupleWithHeartHolder {
    public static final EmojiVariant coupleEmoji;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        long emojiVersion = EmojiVersion.of(0, 6);
        List listOfArray = CollectionUtilsKt.listOfArray(new String[]{"couple-with-heart", "people-with-heart"});
        EmojiData emojiData = new EmojiData("\ud83d\udc91", "couple with heart", emojiVersion, listOfArray, emptyList, 1.0f, 0.0f);
        EmojiVersion.of(13, 1);
        coupleEmoji = new EmojiVariant(emojiData, "\ud83e\uddd1\u200d\u2764\u200d\ud83e\uddd1");
    }
}
