/*
 * Holds one static emoji entry, built once when the class loads: the ringed planet at version
 * 12.0, with a single alias, an empty tag list and the numbers 1.0 and 0.0 passed last.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RingedPlanetEmoji {
    public static final EmojiHolder2 RINGED_PLANET;

    static {
        long version = EmojiVersion.of(12, 0);
        List aliases = CollectionUtilsKt.listOf("ringed-planet");
        EmptyList tags = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\uD83E\uDE90", "ringed planet", version, aliases, tags, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        RINGED_PLANET = holder;
    }
}
