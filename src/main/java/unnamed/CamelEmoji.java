/*
 * Builds, once at class load, a static holder wrapping EmojiData for the two-hump camel: its
 * glyph, name, version from EmojiVersion.of(0, 6), two aliases, no emoticons and the floats 1.0
 * and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CamelEmoji {
    public static final EmojiHolder2 emoji;

    static {
        final long version = EmojiVersion.of(0, 6);
        final List aliases = CollectionUtilsKt.listOfArray(new String[]{"two-hump-camel", "bactrian-camel"});
        final EmptyList emoticons = EmptyList.INSTANCE;
        final EmojiData data = new EmojiData("\uD83D\uDC2B", "two-hump camel", version, aliases, emoticons, 1.0F, 0.0F);
        final EmojiHolder2 wrapper = new EmojiHolder2();
        wrapper.emoji = data;
        emoji = wrapper;
    }
}
