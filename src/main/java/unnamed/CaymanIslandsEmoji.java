/*
 * Builds, once at class initialization, a holder for the Cayman Islands flag emoji with its
 * description, EmojiVersion.of(2, 0), two aliases and an empty list. It is exposed both through
 * the static field and through getCaymanIslands.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class CaymanIslandsEmoji {
    public static final EmojiHolder2 CaymanIslands;

    static {
        EmojiData data = new EmojiData(
            "🇰🇾",
            "flag: Cayman Islands",
            EmojiVersion.of(2, 0),
            CollectionUtilsKt.listOfArray(new String[]{"flag-cayman-islands", "cayman-islands-flag"}),
            EmptyList.INSTANCE,
            2.0f,
            0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        CaymanIslands = holder;
    }

    public static final EmojiHolder2 getCaymanIslands() {
        return CaymanIslands;
    }
}
