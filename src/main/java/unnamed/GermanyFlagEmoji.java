/*
 * Builds, once at class load, a static holder wrapping EmojiData for the Germany flag with two
 * aliases, no emoticons and the floats 1.6666666 and 0.0; getEmoji returns that same holder each
 * time.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GermanyFlagEmoji {
    public static final EmojiHolder2 emoji;

    static {
        final long version = EmojiVersion.of(0, 6);
        final List aliases = CollectionUtilsKt.listOfArray(new String[]{"flag-germany", "germany-flag"});
        final EmptyList emoticons = EmptyList.INSTANCE;
        final EmojiData data = new EmojiData("\uD83C\uDDE9\uD83C\uDDEA", "flag: Germany", version, aliases, emoticons, 1.6666666F, 0.0F);
        final EmojiHolder2 wrapper = new EmojiHolder2();
        wrapper.emoji = data;
        emoji = wrapper;
    }

    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }
}
