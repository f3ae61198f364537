/*
 * Builds in its static initializer the EmojiData record named "family: man, girl, boy", with one
 * keyword and an empty emoticon list, and stores it in the static holder field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FamilyEmoji2 {
    public static final EmojiHolder2 emoji;

    static {
        long date = EmojiVersion.of(4, 0);
        List<String> keywords = CollectionUtilsKt.listOf("family-man-girl-boy");
        EmptyList emptyList = EmptyList.INSTANCE;

        EmojiData data = new EmojiData("\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc66", "family: man, girl, boy", date, keywords, emptyList, 0.0f, 0.0f
        );

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
