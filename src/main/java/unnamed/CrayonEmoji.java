/*
 * Creates, once at class load, a holder for the crayon emoji with shortcode crayon, a version from
 * EmojiVersion.of(0, 7), an empty list and the floats 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CrayonEmoji {
    public static final EmojiHolder2 crayonEmoji;

    static {
        long version = EmojiVersion.of(0, 7);
        List l = CollectionUtilsKt.listOf("crayon");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("🖍\uFE0F", "crayon", version, l, emptyList, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        crayonEmoji = emojiHolder;
    }
}
