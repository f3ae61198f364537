/*
 * Builds, once at class load, the shared holder for the brain emoji: its text, the name "brain",
 * version 5.0, a single alias, an empty list and two float settings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class BrainEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData emojiData = new EmojiData(
                /* emoji = */ "\ud83e\udde0",
                /* name = */ "brain",
                /* emojiVersion = */ EmojiVersion.of(5, 0),
                /* emojiAliases = */ CollectionsKt.listOf("brain"),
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
