package unnamed;

import kotlin.collections.EmptyList;

/**
 * One shared emoji entry listing three keywords, built once at class initialization.
 */
public abstract class SnowflakeEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData("\u2744\ufe0f", "snowflake",
                EmojiVersion.of(0, 6),
                CollectionUtilsKt.listOfArray(new String[]{"snowflake", "winter", "cold"}),
                EmptyList.INSTANCE,
                1.0f,
                1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
