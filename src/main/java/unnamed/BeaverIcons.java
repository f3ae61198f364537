/*
 * Creates one beaver emoji entry when the class loads, with a single keyword and an empty second
 * list. It is shared through the static beaverIcon holder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BeaverIcons {
    public static final EmojiHolder2 beaverIcon;

    static {
        long duration = EmojiVersion.create(13, 0);
        List list = CollectionsKt.listOf("beaver");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83e\uddab", "beaver", duration, list, emptyList, 1.0F, 0.0F);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emojiData;
        beaverIcon = itemWrapper;
    }
}
