package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * A class representing the Emoji: Fast Reverse Button
 */
public abstract class FastReverseEmoji {

    /**
     * A static [EmojiHolder] representing the Emoji: Fast Reverse Button
     */
    public static final EmojiHolder2 fastReverseButton;

    static {
        // Built once during class initialization, and the holder is shared.
        long version = EmojiVersion.of(0, 6);
        // All three shortcodes resolve to this same emoji.
        List shortcodes = CollectionUtilsKt.listOfArray(new String[] {"fast-reverse-button", "rewind", "leftwards-double-triangles"});
        EmptyList tags = EmptyList.INSTANCE;
        EmojiData defaultEmojiData = new EmojiData("\u23EA", "fast reverse button", version, shortcodes, tags,
                1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = defaultEmojiData;
        fastReverseButton = holder;
    }

}
