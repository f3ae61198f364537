/*
 * Creates the shared japaneseButtonEmoji during class initialization: an EmojiHolder2 whose
 * EmojiData carries the emoji text, its display name, two keywords, an empty list and fixed
 * numeric settings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class JapaneseButtonEmojiHolder {
    public static final EmojiHolder2 japaneseButtonEmoji;

    static {
        EmojiHolder2 coreEntry = new EmojiHolder2();
        List keywords = CollectionsKt.listOf(
                new String[] {"japanese-not-free-of-charge-button", "not-free-of-charge"});
        EmojiData emojiData = new EmojiData("\uD83C\uDE36", "Japanese \u201cnot free of charge\u201d button",
                EmojiVersion.of(0, 6), keywords, EmptyList.INSTANCE, 1.0f, 0.0f);
        coreEntry.emoji = emojiData;
        japaneseButtonEmoji = coreEntry;
    }
}
