package unnamed;

import kotlin.collections.EmptyList;

/**
 * Static entry for the man construction worker emoji, a ZWJ sequence.
 */
public abstract class ManConstructionWorkerEmoji {

    public static final StackedItem emoji = new StackedItem(
            new EmojiData(
                    "\ud83d\udc77\u200d\u2642",
                    "man construction worker",
                    EmojiVersion.of(4, 0),
                    CollectionUtils.listOf("man-construction-worker"),
                    EmptyList.INSTANCE,
                    0.0f,
                    0.0f
            ),
            2,
            0
    );
}
