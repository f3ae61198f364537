/*
 * Builds the man health worker EmojiData during class initialization and publishes it as
 * manHealthWorker, wrapped in an EmojiEntry with the extra arguments 2 and 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ManHealthWorkerEmoji {
    public static final EmojiEntry manHealthWorker;

    static {
        EmojiData emojiData = new EmojiData(
                "\uD83D\uDC68\u200D\u2695",
                "man health worker",
                EmojiVersion.encode(4, 0),
                CollectionsKt.listOf("man-health-worker"),
                EmptyList.INSTANCE,
                0.0f,
                0.0f
        );
        manHealthWorker = new EmojiEntry(emojiData, 2, 0);
    }

}
