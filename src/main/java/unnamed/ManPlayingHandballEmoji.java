/*
 * Builds, once at class load, the emoji entry for man playing handball, wrapping its data with one
 * shortcode and an empty second list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ManPlayingHandballEmoji {
    public static final EmojiEntry manPlayingHandball;

    static {
        manPlayingHandball = new EmojiEntry(new EmojiData("\uD83E\uDD3E\u200D\u2642", "man playing handball", EmojiVersion.of(4, 0), CollectionsKt.listOf("man-playing-handball"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
    }
}
