/*
 * Builds, once at class load, a shared holder for an emoji record labelled "flag: Cyprus" with two
 * search aliases, and getFlag returns it.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class CyprusFlag {
    public static final EmojiHolder2 flag;

    public static final EmojiHolder2 getFlag() {
        return flag;
    }

    static {
        EmojiData emojiData = new EmojiData("\ud83c\udde8\ud83c\uddfe", "flag: Cyprus", EmojiVersion.pack(2, 0), CollectionUtilsKt.listOfArray(new String[]{"flag-cyprus", "cyprus-flag"}), EmptyList.INSTANCE, 1.5f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        flag = emojiHolder2;
    }
}
