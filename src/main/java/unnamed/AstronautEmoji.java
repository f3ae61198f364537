/*
 * Exposes one static EmojiEntry built from the escaped astronaut character sequence, its display
 * name, version, one name string and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class AstronautEmoji {
    public static final EmojiEntry astronaut = new EmojiEntry(new EmojiData("\ud83e\uddd1\u200d\ud83d\ude80", "astronaut", EmojiVersion.of(12, 1), CollectionUtilsKt.listOf("astronaut"), EmptyList.INSTANCE, 1.0f, 0.0f), 2, 0);
}
