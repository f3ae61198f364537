/*
 * Creates, at class initialization, one shared holder for the treasure chest emoji: version 17.0,
 * the aliases "treasure-chest" and "treasure", an empty list and two float values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class TreasureChestEmoji {

    public static final EmojiHolder2 treasureChest;

    static {
        EmojiData emoji = new EmojiData(
            "\uD83E\uDE8E",
            "treasure chest",
            EmojiVersion.of(17, 0),
            CollectionsKt.listOf(
                "treasure-chest",
                "treasure"
            ), EmptyList.INSTANCE,
            1.0f,
            0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        treasureChest = holder;
    }
}
