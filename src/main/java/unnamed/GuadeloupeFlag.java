/*
 * Builds, once at class load, the shared holder for the Guadeloupe flag emoji: its text, display
 * name, version 2.0, two aliases, an empty list and two float settings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class GuadeloupeFlag {
    public static final EmojiHolder2 emoji;

    /**
     * Returns the same holder as the public field.
     */
    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }

    static {
        EmojiData emojiData = new EmojiData(
                /* emoji = */ "\ud83c\uddec\ud83c\uddf5",
                /* name = */ "flag: Guadeloupe",
                /* emojiVersion = */ EmojiVersion.of(2, 0),
                /* emojiAliases = */ CollectionsKt.listOf(new String[]{"flag-guadeloupe", "guadeloupe-flag"}),
                EmptyList.INSTANCE,
                1.5F,
                0.0F
        );
        EmojiHolder2 holder =
                new EmojiHolder2();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
