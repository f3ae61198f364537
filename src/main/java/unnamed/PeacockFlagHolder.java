/*
 * Builds one shared holder for the peacock emoji at class initialization, with one alias, no tags
 * and version 11.0 taken from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PeacockFlagHolder {
    public static final EmojiHolder2 flag;

    static {
        long epochSeconds = EmojiVersion.of(11, 0);
        List aliases2 = CollectionUtilsKt.listOf("peacock");
        EmptyList tags2 = EmptyList.INSTANCE;
        EmojiData emojiData2 = new EmojiData("🦚", "peacock", epochSeconds, aliases2, tags2, 1.0f, 1.0f);
        EmojiHolder2 itemWrapper2 = new EmojiHolder2();
        itemWrapper2.emoji = emojiData2;
        flag = itemWrapper2;
    }
}
