/*
 * Builds one shared EmojiHolder2 once, in the static initializer, for the dollar banknote emoji,
 * with version EmojiVersion.of(0, 6), two keywords and an empty tag list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DollarBanknoteEmoji {

    public static final EmojiHolder2 emoji;

    static {
        long versionSince = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"dollar-banknote", "dollar"});
        EmptyList keywordTags = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDCB5", "dollar banknote", versionSince, keywords, keywordTags, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
