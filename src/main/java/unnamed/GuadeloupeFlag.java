package unnamed;

import kotlin.collections.EmptyList;

/**
 * Holds the Guadeloupe flag emoji as a regional indicator pair, built once when the class is first
 * loaded.
 */
public abstract class GuadeloupeFlag {
    public static final EmojiHolder emoji;

    public static final EmojiHolder getEmoji() {
        return emoji;
    }

    static {
        // The trailing list and the two float arguments have no name here; keep their order as the
        // constructor expects.
        EmojiData emojiData = new EmojiData(
                /* emoji = */ "\ud83c\uddec\ud83c\uddf5",
                /* name = */ "flag: Guadeloupe",
                /* emojiVersion = */ EmojiVersion.of(2, 0),
                /* emojiAliases = */ ListUtils.listOf(new String[]{"flag-guadeloupe", "guadeloupe-flag"}),
                EmptyList.INSTANCE,
                1.5F,
                0.0F
        );
        EmojiHolder holder =
                new EmojiHolder();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
