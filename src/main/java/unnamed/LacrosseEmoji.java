/*
 * Class load builds the shared lacrosse emoji holder from EmojiData with one shortcode,
 * EmojiVersion.create(11, 0), an empty list and the values 1f and 1f.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LacrosseEmoji {
    public static final EmojiHolder2 lacrosse;

    static {
        List shortcodes = CollectionUtilsKt.listOf("lacrosse");
        EmojiData data = new EmojiData(
                "\uD83E\uDD4D", "lacrosse", EmojiVersion.create(11, 0), shortcodes, EmptyList.INSTANCE, 1f, 1f
        );
        lacrosse = new EmojiHolder2();
        lacrosse.emoji = data;
    }
}
