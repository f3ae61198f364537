/*
 * Builds, once at class load, a static holder wrapping EmojiData for the palm tree with one alias,
 * no emoticons, version from EmojiVersion.of(0, 6) and floats 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PalmTreeEmoji {
    public static final EmojiHolder2 emoji;

    static {
        final long version = EmojiVersion.of(0, 6);
        final List aliases = CollectionUtilsKt.listOf("palm-tree");
        final EmptyList emoticons = EmptyList.INSTANCE;
        final EmojiData data = new EmojiData("\uD83C\uDF34", "palm tree", version, aliases, emoticons, 1.0F, 0.0F);
        final EmojiHolder2 wrapper = new EmojiHolder2();
        wrapper.emoji = data;
        emoji = wrapper;
    }
}
