/*
 * Creates one holder for the cup with straw emoji when the class initializes and exposes it as a
 * static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CupWithStrawEmojiHolder {
    public static final EmojiHolder2 cupWithStraw;

    static {
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        long of = EmojiVersion.of(5, 0);
        // Despite its name, this list holds the single shortcode, not tags.
        List<String> emptyTags = CollectionUtilsKt.listOf("cup-with-straw");
        EmptyList categories = EmptyList.INSTANCE;
        emojiHolder.emoji = new EmojiData("\uD83E\uDD64", "cup with straw", of, emptyTags, categories, 1.0f, 0.0f);
        cupWithStraw = emojiHolder;
    }
}
