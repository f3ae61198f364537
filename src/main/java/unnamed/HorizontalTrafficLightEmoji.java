/*
 * Creates, once in the static initializer, the shared EmojiHolder2 for the
 * horizontal-traffic-light emoji. It is built from the emoji's UTF-16 surrogate pair, its name, a
 * version built from 0 and 6, one keyword and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class HorizontalTrafficLightEmoji {
    /** U+1F6A5 HORIZONTAL TRAFFIC LIGHT */
    public static final EmojiHolder2 emoji;

    static {
        final long version = EmojiVersion.of(0, 6);
        final List keywords = CollectionUtilsKt.listOf("horizontal-traffic-light");
        final EmptyList versions = EmptyList.INSTANCE;
        final EmojiHolder2 emo = new EmojiHolder2();
        emo.emoji = new EmojiData("\uD83D\uDEA5", "horizontal traffic light", version, keywords, versions, 1.0f, 0.0f);
        emoji = emo;
    }
}
