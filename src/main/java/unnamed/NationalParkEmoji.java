/*
 * Class load builds the shared national-park emoji holder from EmojiData with the national-park
 * shortcode, EmojiVersion.create(0, 7), an empty list and the values 1f and 0f.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class NationalParkEmoji {
    public static final EmojiHolder2 nationalPark;

    static {
        List shortcodes = CollectionUtilsKt.listOf("national-park");
        EmojiData data = new EmojiData(
                "\uD83C\uDFDE\uFE0F", "national park", EmojiVersion.create(0, 7), shortcodes, EmptyList.INSTANCE, 1f, 0f
        );
        nationalPark = new EmojiHolder2();
        nationalPark.emoji = data;
    }
}
