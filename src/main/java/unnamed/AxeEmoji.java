/*
 * Builds once, when the class loads, a shared holder for the axe emoji with a single keyword and
 * an empty list as its fifth argument, exposed as axe.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class AxeEmoji {
    public static final EmojiHolder2 axe;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        long version = EmojiVersion.of(12, 0);
        List listOf = CollectionUtilsKt.listOf("axe");
        EmptyList emptyList = EmptyList.INSTANCE;
        emojiHolder2.emoji = new EmojiData("🪓", "axe", version, listOf, emptyList, 1.0f, 0.0f);
        axe = emojiHolder2;
    }
}
