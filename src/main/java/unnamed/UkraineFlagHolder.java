/*
 * Builds the flag: Ukraine EmojiData once at class initialization, with two aliases and no extra
 * strings, stores it in a new EmojiHolder2, and publishes it through a static field that
 * getUkraineFlag returns.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class UkraineFlagHolder {
    public static final EmojiHolder2 ukraineFlag;

    public static final EmojiHolder2 getUkraineFlag() {
        return ukraineFlag;
    }

    static {
        final EmojiData data = new EmojiData(
                "\uD83C\uDDFA\uD83C\uDDE6",
                "flag: Ukraine",
                EmojiVersion.version(2, 0),
                CollectionUtilsKt.listOfArray(new String[]{"flag-ukraine", "ukraine-flag"}),
                EmptyList.INSTANCE,
                1.5F,
                0.0F
        );
        final EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        ukraineFlag = holder;
    }
}
