/*
 * Holds one emoji entry, which is built once during class initialization and exposed through
 * noMobilePhones.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class NoMobilePhonesPreset {

    public static final EmojiHolder2 noMobilePhones;

    static {
        long version = EmojiVersion.of(1, 0);
        // The only keyword is hyphenated, and the following list argument is the shared EmptyList.
        List keywords = CollectionUtilsKt.listOf("no-mobile-phones");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83d\udcf5", "no mobile phones", version, keywords, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        noMobilePhones = holder;
    }
}
