/*
 * Class load builds the shared hotel emoji holder from EmojiData with one shortcode,
 * EmojiVersion.create(0, 6), an empty list and the values 1f and 0f.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class HotelEmoji {
    public static final EmojiHolder2 hotel;

    static {
        List shortcodes = CollectionUtilsKt.listOf("hotel");
        EmojiData data = new EmojiData(
                "\uD83C\uDFE8", "hotel", EmojiVersion.create(0, 6), shortcodes, EmptyList.INSTANCE, 1f, 0f
        );
        hotel = new EmojiHolder2();
        hotel.emoji = data;
    }
}
