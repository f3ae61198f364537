/*
 * Defines the man office worker emoji as one static EmojiEntry, created once at class load from
 * its zero-width-joiner sequence, name, emoji version 4.0 and one alias.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManOfficeWorkerHolder {
    public static final EmojiEntry MAN_OFFICE_WORKER;

    static {
        EmojiData emojiData = new EmojiData("\uD83D\uDC68\u200D\uD83D\uDCBC", "man office worker", EmojiVersion.create(4, 0), CollectionUtilsKt.listOf("man-office-worker"), EmptyList.INSTANCE, 0.0f, 0.0f);
        MAN_OFFICE_WORKER = new EmojiEntry(emojiData, 2, 0);
    }
}
