/*
 * Abstract holder of one static emoji entry, built once when the class loads.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * Emoji entry for the woman health worker.
 */
public abstract class WomanHealthWorkerEmoji {
    /**
     * Version 4.0, one alias and an empty second list go into EmojiData. The two zero floats and
     * the 2 and 0 are passed through as they are.
     */
    public static final EmojiEntry womanHealthWorker = new EmojiEntry(new EmojiData("\ud83d\udc69\u200d\u2695", "woman health worker", EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("woman-health-worker"), EmptyList.INSTANCE, 0F, 0F), 2, 0);
}
