/*
 * Creates once, when the class loads, a shared holder for the shovel emoji with two keywords and
 * an empty list as its fifth argument, exposed as shovel.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ShovelEmoji {
    public static final EmojiHolder2 shovel;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        long version = EmojiVersion.of(16, 0);
        List listOfArray = CollectionUtilsKt.listOfArray(new String[]{"shovel", "dig"});
        EmptyList emptyList = EmptyList.INSTANCE;
        emojiHolder2.emoji = new EmojiData("🪏", "shovel", version, listOfArray, emptyList, 1.0f, 1.0f);
        shovel = emojiHolder2;
    }
}
