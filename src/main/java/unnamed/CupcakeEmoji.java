/*
 * Builds a single cupcake emoji holder once, when the class loads, with one keyword and an empty
 * second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CupcakeEmoji {
    public static final EmojiHolder2 cupcake;

    static {
        EmojiHolder2 h = new EmojiHolder2();
        h.emoji = new EmojiData("\uD83E\uDDC1", "cupcake", EmojiVersion.create(11, 0), CollectionUtilsKt.listOf("cupcake"), (List) EmptyList.INSTANCE, 1.0F, 0.0F);
        cupcake = h;
    }
}
