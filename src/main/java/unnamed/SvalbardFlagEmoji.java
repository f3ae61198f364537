/*
 * Creates the "flag: Svalbard & Jan Mayen" EmojiData once, during class initialization, with two
 * aliases and no emoticons, and stores it in EMOJI. getEmoji returns that same holder, so reading
 * the field and calling the method give one instance.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SvalbardFlagEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long version = EmojiVersion.of(2, 0);
        List aliases = CollectionUtilsKt.listOfArray(new String[]{"flag-svalbard-jan-mayen", "svalbard-jan-mayen-flag"});
        EmptyList emoticons = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83C\uDDF8\uD83C\uDDEF", "flag: Svalbard & Jan Mayen", version, aliases, emoticons, 1.375F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        EMOJI = holder;
    }

    public static final EmojiHolder2 getEmoji() {
        return EMOJI;
    }
}
