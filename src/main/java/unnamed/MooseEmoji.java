/*
 * Builds once, when the class loads, the shared holder for the moose emoji: its character, name,
 * version 15.0, one keyword and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MooseEmoji {
    public static final EmojiHolder2 MOOSE;

    static {
        long version = EmojiVersion.of(15, 0);
        List keywords = CollectionUtilsKt.listOf("moose");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🫎", "moose", version, keywords, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        MOOSE = holder;
    }
}
