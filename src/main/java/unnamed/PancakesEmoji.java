/*
 * Builds, once at class load, the shared holder for the pancakes emoji: its text, the name
 * "pancakes", version 3.0, a single alias, an empty list and two float settings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class PancakesEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData emojiData = new EmojiData(
                /* emoji = */ "\ud83e\udd5e",
                /* name = */ "pancakes",
                /* emojiVersion = */ EmojiVersion.of(3, 0),
                /* emojiAliases = */ CollectionsKt.listOf("pancakes"),
                EmptyList.INSTANCE,
                1.0F,
                0.0F
        );
        EmojiHolder2 holder =
                new EmojiHolder2();
        // The holder is filled in before it is assigned to the static field.
        holder.emoji = emojiData;
        emoji = holder;
    }
}
