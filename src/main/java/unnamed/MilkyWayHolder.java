/*
 * Builds, once at class initialization, a single shared holder for the milky-way emoji data, with
 * one alias and an empty list as the fifth argument.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MilkyWayHolder {
    public static final EmojiHolder2 milkyWay;

    static {
        List<? extends String> listOf = CollectionUtilsKt.listOf("milky-way");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData("\ud83c\udf0c", "milky way", EmojiVersion.of(0, 6), listOf, emptyList, 1.0f, 0.0f);
        milkyWay = holder;
    }
}
