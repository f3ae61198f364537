/*
 * Builds, once at class load, a holder whose emoji field carries the keycap number sign data: its
 * sequence, display name, version, tag words and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class KeycapEmojiHolder {
    public static final EmojiHolder2 keycapEmoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List tags = CollectionsKt.listOf(new String[]{"keycap-", "-", "number-sign"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("#\uFE0F\u20E3", "keycap: #", version, tags, emptyList, 0.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        keycapEmoji = holder;
    }
}
