/*
 * Builds one shared EmojiHolder2 at class load for the ⛎ symbol, named "Ophiuchus", with one
 * keyword, an empty list and two 1.0 values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class OphiuchusConstants {
    public static final EmojiHolder2 ophiuchus;

    static {
        EmojiData data = new EmojiData("⛎", "Ophiuchus", EmojiVersion.of(0, 6), CollectionsKt.listOf("ophiuchus"), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        ophiuchus = holder;
    }
}
