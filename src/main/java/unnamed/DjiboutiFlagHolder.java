/*
 * Builds, once during class initialization, a single EmojiHolder2 wrapping the EmojiData for the
 * Djibouti flag with its two shortcodes and an empty list, and exposes it through flag and
 * getFlag.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class DjiboutiFlagHolder {
    public static final EmojiHolder2 flag;

    static {
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData(
                "🇩🇯",
                "flag: Djibouti",
                EmojiVersion.of(2, 0),
                CollectionUtilsKt.listOfArray(new String[]{"flag-djibouti", "djibouti-flag"}),
                EmptyList.INSTANCE,
                1.5f,
                0.0f
        );
        flag = holder;
    }

    public static final EmojiHolder2 getFlag() {
        return flag;
    }
}
