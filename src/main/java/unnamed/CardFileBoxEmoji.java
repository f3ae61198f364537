/*
 * Creates, during class initialization, one holder wrapping emoji data with its display name, a
 * single alias, an empty second list and a version value, and exposes it through the static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CardFileBoxEmoji {

    public static final EmojiHolder2 cardFileBox;

    static {
        long version = EmojiVersion.of(0, 7);
        List list = CollectionUtilsKt.listOf("card-file-box");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83d\uddc3\ufe0f", "card file box", version, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        cardFileBox = holder;
    }

}
