package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * A class representing the Emoji: Alien Monster
 */
public abstract class AlienMonsterEmoji {

    /**
     * A static [EmojiHolder] representing the Emoji: Alien Monster
     */
    public static final EmojiHolder2 alienMonster;

    static {
        // Built once during class initialization, and the single holder is shared by every caller.
        long version = EmojiVersion.of(0, 6);
        List shortcodes = CollectionUtilsKt.listOf("alien-monster");
        EmptyList tags = EmptyList.INSTANCE;
        EmojiData defaultEmojiData = new EmojiData("\uD83D\uDC7E", "alien monster", version, shortcodes, tags,
                1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        // The emoji is assigned before the holder is published to the static field.
        holder.emoji = defaultEmojiData;
        alienMonster = holder;
    }

}
