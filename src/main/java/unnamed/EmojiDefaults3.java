/*
 * Builds a single shared EmojiHolder2 once, when the class is first initialized, wrapping an
 * EmojiData with its label, version, one keyword and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiDefaults3 {

    public static final EmojiHolder2 shavedIce;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("shaved-ice");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\udf67", "shaved ice", version, keywords, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        shavedIce = holder;
    }
}
