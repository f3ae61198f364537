/*
 * Builds the deciduous tree EmojiData once, during class initialization, with a single short name
 * and an empty list, and publishes it through the EmojiHolder2 in deciduousTree.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class DeciduousTreeEmoji {
    public static final EmojiHolder2 deciduousTree;

    static {
        EmojiData emojiData = new EmojiData(
                "\uD83C\uDF33",
                "deciduous tree",
                EmojiVersion.encode(1, 0),
                CollectionsKt.listOf("deciduous-tree"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        deciduousTree = holder;
    }

}
