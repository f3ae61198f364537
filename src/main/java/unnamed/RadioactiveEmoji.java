/*
 * Builds, once at class load, the shared holder for the radioactive emoji: its text, the name
 * "radioactive", version 1.0, a single alias, an empty list and two float settings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class RadioactiveEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData emojiData = new EmojiData(
                /* emoji = */ "\u2622\ufe0f",
                /* name = */ "radioactive",
                /* emojiVersion = */ EmojiVersion.of(1, 0),
                /* emojiAliases = */ CollectionsKt.listOf("radioactive"),
                EmptyList.INSTANCE,
                1.0F,
                1.0F
        );
        EmojiHolder2 holder =
                new EmojiHolder2();
        // The holder is filled in before it is assigned to the static field.
        holder.emoji = emojiData;
        emoji = holder;
    }
}
