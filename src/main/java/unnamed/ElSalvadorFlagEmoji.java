/*
 * Builds the El Salvador flag emoji entry once, at class initialization: its two aliases, no
 * keywords, its version and two size values, wrapped in a holder. The getter exposes it.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ElSalvadorFlagEmoji {
    public static final EmojiHolder2 elSalvadorFlag;

    static {
        long version = EmojiVersion.of(2, 0);
        // Both aliases are kept, in this order, as the entry's alias list.
        List aliases = CollectionUtilsKt.listOfArray(new String[]{
                "flag-el-salvador",
                "el-salvador-flag"
        });
        EmptyList keywords = EmptyList.INSTANCE;
        EmojiData data = new EmojiData(
                "\ud83c\uddf8\ud83c\uddfb",
                "flag: El Salvador",
                version,
                aliases,
                keywords,
                1.7733333f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        elSalvadorFlag = holder;
    }

    public static final EmojiHolder2 getElSalvadorFlag() {
        // Returns the single holder created in the static block, so every call yields the same
        // instance.
        return elSalvadorFlag;
    }
}
