/*
 * Builds, at class load, one shared EmojiHolder2 whose EmojiData is named "smiling face with
 * sunglasses", with EmojiVersion.of(1, 0), two shortcodes, the emoticon "B-)" and both float
 * arguments 1.
 */
package unnamed;

import java.util.List;

public abstract class SunglassesEmojiHolder {

    public static final EmojiHolder2 sunglassesEmoji;

    static {
        long version = EmojiVersion.of(1, 0);
        List shortcodes = CollectionUtilsKt.listOfArray(new String[]{"smiling-face-with-sunglasses", "sunglasses-face"});
        List emoticons = CollectionUtilsKt.listOf("B-)");
        EmojiData data = new EmojiData("\uD83D\uDE0E", "smiling face with sunglasses", version, shortcodes, emoticons, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        sunglassesEmoji = holder;
    }
}
