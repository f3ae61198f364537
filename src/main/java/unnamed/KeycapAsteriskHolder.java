/*
 * Holds one static EmojiHolder2 for the keycap asterisk sequence, built once at class
 * initialization from its name, emoji version 2.0, three aliases, an empty list and two zero
 * floats.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class KeycapAsteriskHolder {
    public static final EmojiHolder2 KEYCAP_ASTERISK;

    static {
        EmojiData emojiData = new EmojiData("*\uFE0F\u20E3", "keycap: *", EmojiVersion.create(2, 0), CollectionUtilsKt.listOfArray(new String[]{"keycap-", "asterisk", "keycap-asterisk"}), EmptyList.INSTANCE, 0.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        KEYCAP_ASTERISK = holder;
    }
}
