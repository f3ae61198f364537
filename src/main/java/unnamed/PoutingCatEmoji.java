/*
 * Creates once, when the class loads, a shared holder for the pouting cat emoji with a single
 * keyword and an empty list as its fifth argument, exposed as poutingCat.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PoutingCatEmoji {
    public static final EmojiHolder2 poutingCat;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        long version = EmojiVersion.of(0, 6);
        List listOf = CollectionUtilsKt.listOf("pouting-cat");
        EmptyList emptyList = EmptyList.INSTANCE;
        emojiHolder2.emoji = new EmojiData("😾", "pouting cat", version, listOf, emptyList, 1.0f, 1.0f);
        poutingCat = emojiHolder2;
    }
}
