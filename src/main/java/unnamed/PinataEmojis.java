/*
 * Holds one static emoji record for the piñata, built with version 13.0, the single name "pinata",
 * an empty second list and two 1.0 values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PinataEmojis {
    public static final EmojiHolder2 PINATA;

    static {
        long j = EmojiVersion.of(13, 0);
        List<String> listOf = CollectionUtilsKt.listOf("pinata");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData("🪅", "piñata", j, listOf, emptyList, 1.0f, 1.0f);
        PINATA = holder;
    }
}
