/*
 * Builds one shared emoji record at class initialization and exposes it through both the static
 * field and getEmoji, which return the same holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class AntarcticaFlagEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.of(2, 0);

        List keywords = CollectionUtilsKt.listOfArray(new String[]{
                "flag-antarctica",
                "antarctica-flag"
        });

        EmptyList emptyList = EmptyList.INSTANCE;

        EmojiData data = new EmojiData(
                "🇦🇶",
                "flag: Antarctica",
                version,
                keywords,
                emptyList,
                1.5f,
                0.0f
        );

        // The holder is filled before it is assigned to emoji, so the published field already
        // carries this data.
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;

        emoji = holder;
    }

    public static final EmojiHolder2 getEmoji() {
        return AntarcticaFlagEmoji.emoji;
    }
}
