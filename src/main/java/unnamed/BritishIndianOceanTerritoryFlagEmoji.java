/*
 * Defines one flag emoji as a static holder built once at class load. Its EmojiData gets the
 * character string, the display name, version 2.0, two lookup aliases, an empty list and two
 * numeric values.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * flag: British Indian Ocean Territory
 */
public abstract class BritishIndianOceanTerritoryFlagEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData(
            "\uD83C\uDDEE\uD83C\uDDF4",
            "flag: British Indian Ocean Territory",
            EmojiVersion.of(2, 0),
            CollectionUtilsKt.listOfArray(new String[]{"flag-british-indian-ocean-territory", "british-indian-ocean-territory-flag"}),
            EmptyList.INSTANCE,
            2.0f,
            0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }

    /**
     * Returns the same holder instance that the static block created.
     */
    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }
}
