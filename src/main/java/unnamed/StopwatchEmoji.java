/*
 * Builds, once at class load, a static holder wrapping EmojiData for the stopwatch with one alias,
 * no emoticons and floats 1.0 and 0.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class StopwatchEmoji {
    public static final EmojiHolder2 emoji;

    static {
        final long version = EmojiVersion.of(1, 0);
        final List aliases = CollectionUtilsKt.listOf("stopwatch");
        final EmptyList emoticons = EmptyList.INSTANCE;
        final EmojiData data = new EmojiData("\u23F1\uFE0F", "stopwatch", version, aliases, emoticons, 1.0F, 0.0F);
        final EmojiHolder2 wrapper = new EmojiHolder2();
        wrapper.emoji = data;
        emoji = wrapper;
    }
}
