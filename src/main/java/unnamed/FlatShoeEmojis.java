/*
 * Defines the flat shoe emoji as one static holder built at class load, with the alias flat-shoe,
 * an empty second list, and a version packed from 11 and 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FlatShoeEmojis {
    public static final EmojiHolder2 flatShoe;
    static {
        long emojiVersion = EmojiVersion.pack(11, 0);
        List i = CollectionsKt.listOf("flat-shoe");
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("\ud83e\udd7f", "flat shoe", emojiVersion, i, empty, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        flatShoe = holder;
    }
}
