/*
 * Builds the "flag: Timor-Leste" EmojiData once at class initialization, with version
 * EmojiVersion.of(2, 0), two aliases, an empty list and the float 2.0 where the other entries use
 * 1.0. The result is exposed through a static EmojiHolder2 and through getEmoji.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TimorLesteFlagEmoji {
    public static final EmojiHolder2 emoji;

    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }

    static {
        long l = EmojiVersion.of(2, 0);
        List listOf = CollectionsKt.listOf(new String[]{"flag-timor-leste", "timor-leste-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83c\uddf9\ud83c\uddf1", "flag: Timor-Leste", l, listOf, emptyList, 2.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
