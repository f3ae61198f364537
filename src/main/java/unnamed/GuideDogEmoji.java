/*
 * Builds once, when the class loads, the shared holder for the guide dog emoji: its character,
 * name, version 12.0, one keyword and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GuideDogEmoji {
    public static final EmojiHolder2 GUIDE_DOG;

    static {
        long version = EmojiVersion.of(12, 0);
        List keywords = CollectionUtilsKt.listOf("guide-dog");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🦮", "guide dog", version, keywords, emptyList, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        GUIDE_DOG = holder;
    }
}
