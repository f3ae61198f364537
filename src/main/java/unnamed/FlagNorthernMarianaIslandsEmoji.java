/*
 * Builds one emoji's data once, in the static initializer, and exposes the same holder through the
 * `emoji` field and `getEmoji()`.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FlagNorthernMarianaIslandsEmoji {

    public static final EmojiHolder2 emoji;

    /**
     * Returns the one holder built at class load; each call yields the same object.
     */
    public static final EmojiHolder2 getEmoji() {
        return emoji;
    }

    static {
        long duration = EmojiVersion.create(2, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"flag-northern-mariana-islands", "northern-mariana-islands-flag"});
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83c\uddf2\ud83c\uddf5", "flag: Northern Mariana Islands", duration, keywords, empty, 2.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
