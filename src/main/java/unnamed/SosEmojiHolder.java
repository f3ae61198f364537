/*
 * Defines sosEmoji at class load. It is an EmojiData named "SOS button" with the aliases
 * "sos-button" and "sos", an empty list and floats 1.0 and 1.0, held in an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SosEmojiHolder {
    public static final EmojiHolder2 sosEmoji;

    static {
        long emojiVersion = EmojiVersion.of(0, 6);
        List listOf = CollectionUtilsKt.listOfArray(new String[]{"sos-button", "sos"});
        EmojiData emojiData = new EmojiData("\ud83c\udd98", "SOS button", emojiVersion, listOf, EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        sosEmoji = holder;
    }
}
