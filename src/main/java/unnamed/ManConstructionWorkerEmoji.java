/*
 * Holds one static EmojiEntry for the man construction worker emoji, built at class initialisation
 * with EmojiVersion.of(4, 0) and one alias.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ManConstructionWorkerEmoji {

    public static final EmojiEntry emoji = new EmojiEntry(
            new EmojiData(
                    "\ud83d\udc77\u200d\u2642",
                    "man construction worker",
                    EmojiVersion.of(4, 0),
                    CollectionsKt.listOf("man-construction-worker"),
                    EmptyList.INSTANCE,
                    0.0f,
                    0.0f
            ),
            2,
            0
    );
}
