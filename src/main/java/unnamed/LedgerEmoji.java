/*
 * Creates once, when the class loads, a shared holder for the ledger emoji with a single keyword
 * and an empty list as its fifth argument, exposed as ledger.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LedgerEmoji {
    public static final EmojiHolder2 ledger;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        long version = EmojiVersion.of(0, 6);
        List listOf = CollectionUtilsKt.listOf("ledger");
        EmptyList emptyList = EmptyList.INSTANCE;
        emojiHolder2.emoji = new EmojiData("📒", "ledger", version, listOf, emptyList, 1.0f, 0.0f);
        ledger = emojiHolder2;
    }
}
