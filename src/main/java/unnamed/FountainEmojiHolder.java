/*
 * Builds once, at class load, a shared EmojiHolder2 for the fountain emoji with one keyword and no
 * extra entries.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FountainEmojiHolder {
    public static final EmojiHolder2 FOUNTAIN;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("fountain");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("⛲", "fountain", version, keywords, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        FOUNTAIN = holder;
    }
}
