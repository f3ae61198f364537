/*
 * Creates one shared holder at class load for the persevering face emoji with its fixed data.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PerseveringFaceEmoji {
    public static final EmojiHolder2 emoji;

    static {
        // Version 0.6, three aliases, a one-string second list, and both trailing floats 1.0.
        EmojiData emojiData = new EmojiData("😣", "persevering face", EmojiVersion.of(0, 6), CollectionsKt.listOf((Object[]) new String[]{"persevering-face", "scrunched-eyes", "persevering"}), CollectionsKt.listOf(">:("), 1.0f, 1.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        emoji = emojiHolder;
    }
}
