/*
 * Single static EmojiEntry for the woman mountain biking emoji: version packed from 4 and 0, one
 * keyword, no emoticons, wrapped with arguments 2 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanMountainBikingEmojis {
    public static final EmojiEntry womanMountainBikingEmoji = new EmojiEntry(new EmojiData("\ud83d\udeb5\u200d\u2640", "woman mountain biking", EmojiVersion.pack(4, 0), CollectionUtilsKt.listOf("woman-mountain-biking"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
}
