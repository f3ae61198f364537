/*
 * Builds a single shared emoji holder when the class loads. It fills in the emoji's character
 * sequence, its display name, version 2.0, two shortcodes, an empty list and two float values.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class CuracaoFlagEmoji {

    public static final EmojiHolder2 curacaoFlag;

    static {
        EmojiData emoji = new EmojiData(
                "\uD83C\uDDE8\uD83C\uDDFC",
                "flag: Cura\u00e7ao",
                EmojiVersion.create(2, 0),
                CollectionUtilsKt.listOfArray(new String[]{"flag-curac-ao", "curac-ao-flag"}),
                EmptyList.INSTANCE,
                1.5F,
                0.0F
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        curacaoFlag = holder;
    }

    /**
     * Returns the same holder on every call, already filled by the static initializer.
     */
    public static final EmojiHolder2 getCuracaoFlag() {
        return curacaoFlag;
    }
}
