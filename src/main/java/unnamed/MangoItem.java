/*
 * Builds one shared mango emoji entry when the class loads and exposes it through the static mango
 * field, wrapped in an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MangoItem {
    public static final EmojiHolder2 mango;

    static {
        final long duration = EmojiVersion.of(11, 0);
        final List<String> tags = CollectionUtilsKt.listOf("mango");
        final List<EmojiData> related = EmptyList.INSTANCE;
        // Its only tag is "mango", it has no related entries, and the two floats are 1.0 and 0.0.
        final EmojiData emoji = new EmojiData("\ud83e\udd6d", "mango", duration, tags, related, 1.0f, 0.0f);
        final EmojiHolder2 mango2 = new EmojiHolder2();
        mango2.emoji = emoji;
        mango = mango2;
    }
}
