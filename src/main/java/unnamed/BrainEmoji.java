package unnamed;

import kotlin.collections.EmptyList;

public abstract class BrainEmoji {
    public static final EmojiHolder emoji;

    static {
        EmojiData emojiData = new EmojiData(
                /* emoji = */ "\ud83e\udde0",
                /* name = */ "brain",
                /* emojiVersion = */ EmojiVersion.of(5, 0),
                /* emojiAliases = */ ListUtils.singletonListOf("brain"),
                EmptyList.INSTANCE,
                1.0F,
                0.0F
        );
        EmojiHolder holder =
                new EmojiHolder();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
