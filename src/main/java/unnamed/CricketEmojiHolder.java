/*
 * Builds one EmojiHolder2 during class initialization, holding EmojiData named "cricket" with one
 * keyword and an empty list, and shares it as cricketEmoji.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CricketEmojiHolder {
    public static final EmojiHolder2 cricketEmoji;

    static {
        EmojiHolder2 coreEntry = new EmojiHolder2();
        List keywords = CollectionsKt.listOf("cricket");
        EmojiData emojiData = new EmojiData("\uD83E\uDD97", "cricket", EmojiVersion.of(5, 0), keywords, EmptyList.INSTANCE, 1.0f, 0.0f);
        coreEntry.emoji = emojiData;
        cricketEmoji = coreEntry;
    }
}
