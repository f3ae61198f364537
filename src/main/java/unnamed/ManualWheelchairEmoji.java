/*
 * Exposes the "manual wheelchair" emoji through an EmojiHolder2 rather than an EmojiEntry. The
 * static initializer sets the holder's emoji field to the EmojiData.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ManualWheelchairEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.of(12, 0);
        List keywords = CollectionUtilsKt.listOf("manual-wheelchair");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83E\uDDBD", "manual wheelchair", version, keywords, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }

}
