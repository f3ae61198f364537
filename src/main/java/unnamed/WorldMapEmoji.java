/*
 * Builds, once at class load, a static holder wrapping EmojiData for the world map with one alias,
 * no emoticons, version from EmojiVersion.of(0, 7) and floats 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WorldMapEmoji {
    public static final EmojiHolder2 emoji;

    static {
        final long version = EmojiVersion.of(0, 7);
        final List aliases = CollectionUtilsKt.listOf("world-map");
        final EmptyList emoticons = EmptyList.INSTANCE;
        final EmojiData data = new EmojiData("\uD83D\uDDFA\uFE0F", "world map", version, aliases, emoticons, 1.0F, 0.0F);
        final EmojiHolder2 wrapper = new EmojiHolder2();
        wrapper.emoji = data;
        emoji = wrapper;
    }
}
