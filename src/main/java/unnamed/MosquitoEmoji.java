/*
 * Builds one shared EmojiHolder2 in the static initializer for the mosquito emoji. It stores the
 * emoji, its name, a version from EmojiVersion.of(11, 0), one alias, an empty list and two float
 * values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MosquitoEmoji {
    public static final EmojiHolder2 holder;

    static {
        long version = EmojiVersion.of(11, 0);
        List alias = CollectionsKt.listOf("mosquito");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("🦟", "mosquito", version, alias, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder2 = new EmojiHolder2();
        holder2.emoji = emojiData;
        holder = holder2;
    }
}
