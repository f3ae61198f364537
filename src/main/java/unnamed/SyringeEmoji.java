/*
 * Builds the syringe emoji entry once, at class initialization, and publishes it through a static
 * holder field. The entry holds its character, name, version, a single keyword, an empty list and
 * two float values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SyringeEmoji {
    public static final EmojiHolder2 syringe;

    static {
        long version = EmojiVersion.create(0, 6);
        List listOf = CollectionUtilsKt.listOf("syringe");
        List list = EmptyList.INSTANCE;

        EmojiData emojiData = new EmojiData(
                "\uD83D\uDC89",
                "syringe",
                version,
                listOf,
                list,
                1.0F,
                0.0F
        );
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;

        syringe = emojiHolder;
    }
}
