/*
 * Builds, once at class load, a static holder wrapping EmojiData for the rabbit with one alias, no
 * emoticons and both floats set to 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RabbitEmoji {
    public static final EmojiHolder2 emoji;

    static {
        final long version = EmojiVersion.of(1, 0);
        final List aliases = CollectionUtilsKt.listOf("rabbit");
        final EmptyList emoticons = EmptyList.INSTANCE;
        final EmojiData data = new EmojiData("\uD83D\uDC07", "rabbit", version, aliases, emoticons, 1.0F, 1.0F);
        final EmojiHolder2 wrapper = new EmojiHolder2();
        wrapper.emoji = data;
        emoji = wrapper;
    }
}
