/*
 * Creates one holder for the locomotive emoji when the class initializes, storing its text, name,
 * a version built from 1 and 0, one shortcode and the shared empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LocomotiveEmojiHolder {
    public static final EmojiHolder2 locomotive;

    static {
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        long of = EmojiVersion.of(1, 0);
        List<String> shortcodes = CollectionUtilsKt.listOf("locomotive");
        EmptyList categories = EmptyList.INSTANCE;
        emojiHolder.emoji = new EmojiData("\uD83D\uDE82", "locomotive", of, shortcodes, categories, 1.0f, 0.0f);
        locomotive = emojiHolder;
    }
}
