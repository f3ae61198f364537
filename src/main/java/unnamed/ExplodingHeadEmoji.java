/*
 * Creates once, when the class loads, a shared holder for the exploding head emoji with two
 * keywords and an empty list as its fifth argument, exposed as explodingHead.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ExplodingHeadEmoji {
    public static final EmojiHolder2 explodingHead;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        long version = EmojiVersion.of(5, 0);
        List listOfArray = CollectionUtilsKt.listOfArray(new String[]{"exploding-head", "mind-blown"});
        EmptyList emptyList = EmptyList.INSTANCE;
        emojiHolder2.emoji = new EmojiData("🤯", "exploding head", version, listOfArray, emptyList, 1.0f, 1.0f);
        explodingHead = emojiHolder2;
    }
}
