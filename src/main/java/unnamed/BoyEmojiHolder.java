/*
 * Holds one shared boy emoji entry, built once when the class loads.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class BoyEmojiHolder {
    public static final EmojiEntry BOY = new EmojiEntry(new EmojiData("\ud83d\udc66", "boy", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("boy"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}
