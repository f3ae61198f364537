/*
 * Creates at class load the one shared holder for the oncoming taxi emoji, with two aliases, an
 * empty second list and version values 1 and 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TaxiEmoji {
    public static final  EmojiHolder2 taxi;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        List listOf = CollectionUtilsKt.listOfArray(new String[]{"oncoming-taxi", "taxi-front"});
        EmptyList emptyList = EmptyList.INSTANCE;
        emojiHolder2.emoji = new EmojiData("\ud83d\ude96", "oncoming taxi", EmojiVersion.create(1, 0), listOf, emptyList, 1.0f, 0.0f);
        taxi = emojiHolder2;
    }

}
