/*
 * Builds once, when the class loads, the shared holder for the broom emoji: its character, name,
 * version 11.0, one keyword and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BroomEmoji {
    public static final EmojiHolder2 BROOM;

    static {
        long version = EmojiVersion.of(11, 0);
        List keywords = CollectionUtilsKt.listOf("broom");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🧹", "broom", version, keywords, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        BROOM = holder;
    }
}
