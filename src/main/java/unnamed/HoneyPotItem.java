/*
 * Builds one shared honey pot emoji entry when the class loads and publishes it through the static
 * honeyPot field, wrapped in an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class HoneyPotItem {
    public static final EmojiHolder2 honeyPot;

    static {
        final long duration = EmojiVersion.of(0, 6);
        final List listOf = CollectionUtilsKt.listOf("honey-pot");
        final EmptyList related = EmptyList.INSTANCE;
        // Its only tag is "honey-pot", it has no related entries, and the floats are 1.0 and 0.0.
        final EmojiData emoji = new EmojiData("\ud83c\udf6f", "honey pot", duration, listOf, related, 1.0f, 0.0f);
        final EmojiHolder2 honeyPot2 = new EmojiHolder2();
        honeyPot2.emoji = emoji;
        honeyPot = honeyPot2;
    }
}
