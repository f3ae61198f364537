/*
 * Holds one static EmojiEntry for the man in steamy room emoji, built at class initialisation with
 * EmojiVersion.of(5, 0) and one alias.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ManInSteamyRoomEmoji {

    public static final EmojiEntry emoji = new EmojiEntry(
            new EmojiData(
                    "\ud83e\uddd6\u200d\u2642",
                    "man in steamy room",
                    EmojiVersion.of(5, 0),
                    CollectionsKt.listOf("man-in-steamy-room"),
                    EmptyList.INSTANCE,
                    0.0f,
                    0.0f
            ),
            2,
            0
    );
}
