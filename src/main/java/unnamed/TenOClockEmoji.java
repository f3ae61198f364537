/*
 * Builds one holder for the ten o'clock emoji once, at class initialization. The holder carries
 * the emoji's display name, a version from EmojiVersion.of(0, 6), two search keywords, an empty
 * preview list, weight 1 and priority 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TenOClockEmoji {
    public static final EmojiHolder2 emoji;

        static {
            long version = EmojiVersion.of(0, 6);
            List keywords = CollectionsKt.listOf(new String[]{"ten-oclock", "ten-o-clock"});
            EmptyList preview = EmptyList.INSTANCE;
            float categoryWeight = 1.0F;
            float priority = 0.0F;
            EmojiData emojiData = new EmojiData("🕙", "ten o’clock", version, keywords, preview, categoryWeight, priority);
            EmojiHolder2 holder = new EmojiHolder2();
            holder.emoji = emojiData;
            emoji = holder;
        }
}
