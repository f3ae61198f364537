/*
 * Exposes one shared EmojiVariant built at class load from detective emoji data with one shortcode
 * and no aliases.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class DetectiveEmoji {
    public static final EmojiVariant detectiveEmoji = new EmojiVariant(new EmojiData("\ud83d\udd75\ufe0f", "detective", EmojiVersion.of(0, 7), CollectionUtilsKt.listOf("detective"), EmptyList.INSTANCE, 1.0f, 0.0f), "\ud83d\udd75", 2);
}
