/*
 * Creates one emoji entry when the class loads: the wheelchair symbol, with a single keyword and
 * an empty second list. It is shared through the static wheelchairIcon holder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class AccessibilityIcons {
    public static final EmojiHolder2 wheelchairIcon;

    static {
        long duration = EmojiVersion.create(0, 6);
        List list = CollectionsKt.listOf("wheelchair-symbol");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\u267f", "wheelchair symbol", duration, list, emptyList, 1.0F, 0.0F);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emojiData;
        wheelchairIcon = itemWrapper;
    }
}
