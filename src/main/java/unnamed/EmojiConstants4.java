/*
 * Builds a single emoji constant, the France flag, once at class load time and exposes it through
 * a static field and a getter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants4 {
    public static final EmojiHolder2 flagFrance;

    static {
        // EmojiVersion.pack combines 0 and 6 into the long stored with the emoji.
        long version = EmojiVersion.pack(0, 6);
        List keywords = CollectionUtilsKt.listOfArray(
                new String[]{"flag-france", "france-flag"});
        // An empty list is passed in the tones position.
        EmptyList tones = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData(
                "\ud83c\uddeb\ud83c\uddf7",
                "flag: France",
                version,
                keywords,
                tones,
                1.5F, 0.0F);
        // The holder is filled before it is assigned to the static field.
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        flagFrance = holder;
    }

    public static final EmojiHolder2 getFlagFrance() {
        return flagFrance;
    }
}
