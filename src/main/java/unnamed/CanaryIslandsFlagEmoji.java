/*
 * Builds, once at class load, a shared EmojiHolder2 wrapping this flag's EmojiData: its text,
 * display name, version 2.0, two alias strings, an empty list, and the floats 1.5 and 0.0.
 * getEmoji returns that same holder on every call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CanaryIslandsFlagEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.of(2, 0);
        List<String> listOfObj = CollectionsKt.listOf(new String[]{
                "flag-canary-islands", "canary-islands-flag"
        });
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData(
                "\uD83C\uDDEE\uD83C\uDDE8", "flag: Canary Islands", version, listOfObj,
                emptyList, 1.5f, 0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }

    public static EmojiHolder2 getEmoji() {
        return emoji;
    }
}
