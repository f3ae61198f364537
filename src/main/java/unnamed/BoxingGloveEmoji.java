/*
 * Builds one shared holder for the boxing glove emoji at class load, with its emoji string,
 * display name, a version packed from 3 and 0, one short name and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BoxingGloveEmoji {
    public static final EmojiHolder2 boxingGlove;

    static {
        final long version = EmojiVersion.pack(3, 0);
        final List<String> listOf = CollectionUtilsKt.listOf("boxing-glove");
        final List emptyList = EmptyList.INSTANCE;
        final EmojiData value = new EmojiData("\ud83e\udd4a", "boxing glove", version, listOf, emptyList, 1.0f, 0.0f);
        final EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = value;
        boxingGlove = emojiHolder2;
    }
}
