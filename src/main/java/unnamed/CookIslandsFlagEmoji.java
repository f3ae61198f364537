/*
 * Builds the Cook Islands flag emoji once at class load and publishes it through the static
 * holder: EmojiData with version 2.0, two lookup aliases and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * flag: Cook Islands
 */
public abstract class CookIslandsFlagEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData(
            "\uD83C\uDDE8\uD83C\uDDF0",
            "flag: Cook Islands",
            EmojiVersion.of(2, 0),
            CollectionUtilsKt.listOfArray(new String[]{"flag-cook-islands", "cook-islands-flag"}),
            EmptyList.INSTANCE,
            2.0f,
            0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }

    /**
     * Gives back the same holder instance on every call.
     */
    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }
}
