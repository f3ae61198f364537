package unnamed;

import kotlin.collections.EmptyList;

/**
 * Holds the eagle emoji, built once on class load.
 */
public abstract class EagleEmoji {
    public static final EmojiHolder emoji;

    static {
        EmojiData emojiData = new EmojiData(
                /* emoji = */ "\ud83e\udd85",
                /* name = */ "eagle",
                /* emojiVersion = */ EmojiVersion.of(3, 0),
                /* emojiAliases = */ ListUtils.singletonListOf("eagle"),
                EmptyList.INSTANCE,
                1.0F,
                1.0F
        );
        EmojiHolder holder =
                new EmojiHolder();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
