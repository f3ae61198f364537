/*
 * Builds at class load a static EmojiHolder2 wrapping an EmojiData named "flag: Macao SAR China"
 * with two aliases; getMacaoFlag returns that same instance on every call.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MacaoFlagEmoji {
    public static final EmojiHolder2 macaoFlag;

    static {
        final long version = EmojiVersion.of(2, 0);
        final List listOfArray = CollectionUtilsKt.listOfArray(new String[]{"flag-macao-sar-china", "macau-sar-china-flag"});
        final EmptyList list = EmptyList.INSTANCE;
        final EmojiData emojiData = new EmojiData("\ud83c\uddf2\ud83c\uddf4", "flag: Macao SAR China", version, listOfArray, list, 1.5f, 0.0f);
        final EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        macaoFlag = emojiHolder2;
    }

    public static final EmojiHolder2 getMacaoFlag() {
        return macaoFlag;
    }
}
