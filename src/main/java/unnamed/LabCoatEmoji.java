/*
 * Creates the lab coat emoji entry at class load, with one alias, an empty list and floats 1.0 and
 * 0.0, kept in a shared holder.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LabCoatEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = new EmojiData("🥼", "lab coat", EmojiVersion.create(11, 0), CollectionUtilsKt.listOf("lab-coat"), EmptyList.INSTANCE, 1.0f, 0.0f);
        emoji = emojiHolder2;
    }
}
