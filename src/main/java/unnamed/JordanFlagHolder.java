/*
 * Builds the Jordan flag emoji once at class load with two alias keywords. The result is shared
 * through a constant that getJordanFlag returns.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class JordanFlagHolder {
    public static final EmojiHolder2 JORDAN_FLAG;

    static {
        long version = EmojiVersion.of(2, 0);
        List list = CollectionUtilsKt.listOfArray(new String[]{"flag-jordan", "jordan-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\uddef\ud83c\uddf4", "flag: Jordan", version, list, emptyList, 2.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        JORDAN_FLAG = holder;
    }

    /**
     * Returns the same instance on every call, the one created in the static block.
     */
    public static final EmojiHolder2 getJordanFlag() {
        return JORDAN_FLAG;
    }
}
