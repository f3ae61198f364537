/*
 * Builds, at class load, one shared EmojiHolder2 whose EmojiData is named "input numbers", with
 * EmojiVersion.of(0, 6), two shortcodes, no emoticons and float arguments 1 and 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class NumbersEmojiHolder {

    public static final EmojiHolder2 numbersEmoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List shortcodes = CollectionUtilsKt.listOfArray(new String[]{"input-numbers", "numbers"});
        EmptyList emoticons = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDD22", "input numbers", version, shortcodes, emoticons, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        numbersEmoji = holder;
    }
}
