/*
 * Holds one static EmojiHolder2 for the U.S. Outlying Islands flag emoji, built once with
 * EmojiVersion.of(2, 0) and two aliases.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class UsOutlyingIslandsEmoji {

    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData(
                "\ud83c\uddfa\ud83c\uddf2",
                "flag: U.S. Outlying Islands",
                EmojiVersion.of(2, 0),
                CollectionsKt.listOf(new String[]{"flag-u-s-outlying-islands", "us-outlying-islands-flag"}),
                EmptyList.INSTANCE,
                1.9f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }

    /**
     * Returns the same shared holder on every call.
     */
    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }
}
