package unnamed;

import kotlin.collections.EmptyList;

/**
 * Static man in steamy room entry, a ZWJ sequence.
 */
public abstract class ManInSteamyRoomEmoji {

    public static final StackedItem emoji = new StackedItem(
            new EmojiData(
                    "\ud83e\uddd6\u200d\u2642",
                    "man in steamy room",
                    EmojiVersion.of(5, 0),
                    CollectionUtils.listOf("man-in-steamy-room"),
                    EmptyList.INSTANCE,
                    0.0f,
                    0.0f
            ),
            2,
            0
    );
}
