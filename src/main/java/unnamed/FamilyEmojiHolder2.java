/*
 * Builds, at class load, one shared EmojiHolder2 whose EmojiData is named "family: woman, girl,
 * girl", with EmojiVersion.of(4, 0), one shortcode, no emoticons and both float arguments 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FamilyEmojiHolder2 {

    public static final EmojiHolder2 familyEmoji;

    static {
        long version = EmojiVersion.of(4, 0);
        List shortcodes = CollectionUtilsKt.listOf("family-woman-girl-girl");
        EmptyList emoticons = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC67", "family: woman, girl, girl", version, shortcodes, emoticons, 0.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        familyEmoji = holder;
    }
}
