/*
 * Builds one EmojiHolder2 for the flag: Croatia emoji once, when the class is initialized, and
 * exposes it through a static field and a getter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CroatiaFlagEmoji {
    public static final EmojiHolder2 croatiaFlag;

    static {
        long version = EmojiVersion.of(2, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"flag-croatia", "croatia-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83c\udded\ud83c\uddf7", "flag: Croatia", version, keywords, emptyList, 2.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        croatiaFlag = holder;
    }

    /**
     * Returns the instance built in the static block, so every call yields the same object.
     */
    public static final EmojiHolder2 getCroatiaFlag() {
        return croatiaFlag;
    }
}
