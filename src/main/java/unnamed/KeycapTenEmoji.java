/*
 * Holds one static EmojiHolder2 for the keycap 10 emoji, built once at class initialisation with
 * EmojiVersion.of(0, 6) and three aliases.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class KeycapTenEmoji {

    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData(
                "\uD83D\uDD1F",
                "keycap: 10",
                EmojiVersion.of(0, 6),
                CollectionsKt.listOf(new String[]{"keycap-10", "ten", "keycap-ten"}),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
