/*
 * Defines the keycap five emoji as one static holder built at class load, with aliases keycap-5,
 * five and keycap-five, an empty second list, and a version packed from 0 and 6.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class KeycapFiveEmojis {
    public static final EmojiHolder2 keycapFive;
    static {
        long emojiVersion = EmojiVersion.pack(0, 6);
        List i = CollectionsKt.listOf(new String[]{"keycap-5", "five", "keycap-five"});
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("5\ufe0f\u20e3", "keycap: 5", emojiVersion, i, empty, 0.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        keycapFive = holder;
    }
}
