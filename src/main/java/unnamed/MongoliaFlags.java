/*
 * Builds one emoji entry in a static initializer, with the label "flag: Mongolia", two shortcodes
 * and an empty list, and exposes that single shared holder through a getter.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MongoliaFlags {
    public static final EmojiHolder2 mongoliaFlag;

    static {
        EmojiData emojiData = new EmojiData("\ud83c\uddf2\ud83c\uddf3", "flag: Mongolia", EmojiVersion.pack(2, 0), CollectionUtilsKt.listOfArray(new String[]{"flag-mongolia", "mongolia-flag"}), EmptyList.INSTANCE, 2.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        mongoliaFlag = emojiHolder2;
    }

    public static final EmojiHolder2 getMongoliaFlag() {
        return mongoliaFlag;
    }
}
