/*
 * Builds a single EmojiHolder2 when the class initializes. It wraps EmojiData named star-struck
 * with the lists [star-struck] and [*_*] and a version produced by EmojiVersion.create(5, 0).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class StarStruckEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.create(5, 0);
        List list = CollectionsKt.listOf("star-struck");
        List list2 = CollectionsKt.listOf("*_*");
        EmojiData emojiData = new EmojiData("\ud83e\udd29", "star-struck", version, list, list2, 1.0f, 1.0f);
        EmojiHolder2 object = new EmojiHolder2();
        object.emoji = emojiData;
        emoji = object;
    }
}
