/*
 * Builds one EmojiHolder2 at class load whose EmojiData lists two keywords, flag-niue and
 * niue-flag, plus an empty list; getEmoji returns that same instance on every call.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class NiueFlagEmoji {
    public static final EmojiHolder2 EMOJI;

    public static final EmojiHolder2 getEmoji() {
        return EMOJI;
    }

    static {
        long version = EmojiVersion.of(2, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"flag-niue", "niue-flag"});
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData("\ud83c\uddf3\ud83c\uddfa", "flag: Niue", version, keywords, EmptyList.INSTANCE, 2.0F, 0.0F);
        EMOJI = holder;
    }
}
