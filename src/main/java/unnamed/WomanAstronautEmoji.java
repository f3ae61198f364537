/*
 * Single static emoji entry: the woman astronaut character sequence, its name, one keyword and an
 * empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanAstronautEmoji {
    public static final EmojiEntry EMOJI = new EmojiEntry(new EmojiData("👩\u200d🚀", "woman astronaut", EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("woman-astronaut"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}
