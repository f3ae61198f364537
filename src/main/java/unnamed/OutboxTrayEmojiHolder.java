/*
 * Builds the shared outboxTrayEmoji once during class initialization: an EmojiHolder2 whose
 * EmojiData holds the emoji text, the name "outbox tray", one keyword and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OutboxTrayEmojiHolder {
    public static final EmojiHolder2 outboxTrayEmoji;

    static {
        EmojiHolder2 coreEntry = new EmojiHolder2();
        List keywords = CollectionsKt.listOf("outbox-tray");

        EmojiData emojiData = new EmojiData("\uD83D\uDCE4", "outbox tray", EmojiVersion.of(0, 6), keywords, EmptyList.INSTANCE, 1.0f,
                0.0f);
        coreEntry.emoji = emojiData;
        outboxTrayEmoji = coreEntry;
    }
}
