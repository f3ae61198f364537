/*
 * Builds the map of Japan emoji entry once, when the class is initialized, and publishes it
 * through a static holder field. The entry holds its character, display name, version, a single
 * keyword, an empty list and two float values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MapOfJapanEmoji {
    public static final EmojiHolder2 mapOfJapan;

    static {
        long version = EmojiVersion.create(0, 6);
        List listOf = CollectionUtilsKt.listOf("map-of-japan");
        List list = EmptyList.INSTANCE;

        EmojiData emojiData = new EmojiData(
                "\uD83D\uDDFE",
                "map of Japan",
                version,
                listOf,
                list,
                1.0F,
                0.0F
        );
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;

        mapOfJapan = emojiHolder;
    }
}
