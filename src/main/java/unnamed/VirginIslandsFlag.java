/*
 * Builds one flag emoji record when the class loads, wraps it in a holder and exposes it both as a
 * field and through getFlag.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class VirginIslandsFlag {
    public static final EmojiHolder2 flag;

    static {
        long version = EmojiVersion.pack(2, 0);
        // Two aliases are registered, so either name can refer to this record.
        List list = CollectionUtilsKt.listOfArray(new String[]{"flag-u-s-virgin-islands", "us-virgin-islands-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83c\uddfb\ud83c\uddee", "flag: U.S. Virgin Islands", version, list, emptyList, 1.4999988f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        flag = holder;
    }

    /**
     * Returns the same shared holder instance on every call.
     */
    public static final EmojiHolder2 getFlag() {
        return flag;
    }
}
