/*
 * Creates at class load the one shared holder for the man, girl, girl family emoji, with its
 * string, display name, one alias, an empty second list and version values 4 and 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FamilyEmoji3 {
    public static final EmojiHolder2 family;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        List listOf = CollectionUtilsKt.listOf("family-man-girl-girl");
        EmptyList emptyList = EmptyList.INSTANCE;
        emojiHolder2.emoji = new EmojiData("\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc67", "family: man, girl, girl", EmojiVersion.create(4, 0), listOf, emptyList, 0.0f, 0.0f);
        family = emojiHolder2;
    }

}
