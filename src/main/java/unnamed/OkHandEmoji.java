/*
 * Holds a single static EmojiEntry that wraps the "OK hand" EmojiData, with version 0.6, the
 * shortcodes ok-hand and ok, and the entry arguments 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class OkHandEmoji {
    public static final EmojiEntry okHand =
            new EmojiEntry(new EmojiData("\uD83D\uDC4C",
                    "OK hand",
                    EmojiVersion.of(0, 6),
                    CollectionUtilsKt.listOfArray(new String[]{"ok-hand", "ok"}),
                    EmptyList.INSTANCE,
                    1.0F,
                    1.0F), 2, 0);
}
