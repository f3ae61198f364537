/*
 * Builds the red exclamation mark emoji entry once, during class initialization, and publishes it
 * through RED_EXCLAMATION_MARK inside an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ExclamationEmojiHolder {
    public static final EmojiHolder2 RED_EXCLAMATION_MARK;

    static {
        int majorVersion = 0;
        int minorVersion = 6;
        // Version 0.6 is packed by EmojiVersion.of into the long stored on the emoji data, next to
        // the three keywords and an empty list.
        long version = EmojiVersion.of(majorVersion, minorVersion);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{
                "red-exclamation-mark",
                "exclamation",
                "exclamation-mark"
        });
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData(
                "\u2757",
                "red exclamation mark",
                version,
                keywords,
                emptyList,
                1.0f,
                1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        RED_EXCLAMATION_MARK = holder;
    }


}
