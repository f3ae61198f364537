/*
 * Builds a single shared emoji holder when the class loads. It fills in the emoji's character
 * sequence, its display name, version 2.0, two shortcodes, an empty list and two float values.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class BurkinaFasoFlagEmoji {

    public static final EmojiHolder2 burkinaFasoFlag;

    static {
        EmojiData emoji = new EmojiData(
                "\uD83C\uDDE7\uD83C\uDDEB",
                "flag: Burkina Faso",
                EmojiVersion.create(2, 0),
                CollectionUtilsKt.listOfArray(new String[]{"flag-burkina-faso", "burkina-faso-flag"}),
                EmptyList.INSTANCE,
                1.5F,
                0.0F
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        burkinaFasoFlag = holder;
    }

    /**
     * Returns the same holder on every call. The static initializer has already filled it by the
     * time any caller can reach this method.
     */
    public static final EmojiHolder2 getBurkinaFasoFlag() {
        return burkinaFasoFlag;
    }
}
