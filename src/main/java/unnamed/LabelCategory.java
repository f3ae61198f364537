/*
 * Holds one EmojiHolder2, set once at class load, whose EmojiData has 'label' as both name and
 * only keyword, plus an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LabelCategory {
    public static final EmojiHolder2 LABEL;

    static {
        EmojiData emojiData = new EmojiData("\uD83C\uDFF7\uFE0F", "label",
                EmojiVersion.create(0, 7),
                CollectionUtilsKt.listOf("label"), EmptyList.INSTANCE, 1.0F, 0.0F);

        EmojiHolder2 emojiEntry = new EmojiHolder2();
        emojiEntry.emoji = emojiData;
        LABEL = emojiEntry;
    }
}
