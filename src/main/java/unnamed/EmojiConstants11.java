/*
 * Holds one shared EmojiEntry for the pinching hand emoji, with its code points, name, version
 * 12.0, two keywords and an empty variant list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants11 {
    public static final EmojiEntry pinchingHand = new EmojiEntry(
            new EmojiData(
                    "\uD83E\uDD0F",
                    "pinching hand",
                    EmojiVersion.of(12, 0),
                    CollectionUtilsKt.listOfArray(new String[]{"pinching-hand", "pinch"}),
                    EmptyList.INSTANCE,
                    1.0f,
                    1.0f
            ),
            2,
            0
    );
}
