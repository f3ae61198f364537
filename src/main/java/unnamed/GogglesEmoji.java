/*
 * Builds a single goggles emoji holder once, when the class loads, with one keyword and an empty
 * second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GogglesEmoji {
    public static final EmojiHolder2 goggles;

    static {
        EmojiHolder2 h = new EmojiHolder2();
        h.emoji = new EmojiData("\uD83E\uDD7D", "goggles", EmojiVersion.create(11, 0), CollectionUtilsKt.listOf("goggles"), (List) EmptyList.INSTANCE, 1.0F, 0.0F);
        goggles = h;
    }
}
