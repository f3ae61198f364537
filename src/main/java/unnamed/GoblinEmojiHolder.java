/*
 * Creates one holder for the goblin emoji when the class initializes, storing its text, name, a
 * version built from 0 and 6, one shortcode and the shared empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GoblinEmojiHolder {
    public static final EmojiHolder2 goblin;

    static {
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        long of = EmojiVersion.of(0, 6);
        List<String> shortcodes = CollectionUtilsKt.listOf("goblin");
        EmptyList categories = EmptyList.INSTANCE;
        emojiHolder.emoji = new EmojiData("\uD83D\uDC7A", "goblin", of, shortcodes, categories, 1.0f, 0.0f);
        goblin = emojiHolder;
    }
}
