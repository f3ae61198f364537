/*
 * Builds the department store emoji record once at class load, with one alias, an empty second
 * list and fixed version and float values, and exposes it through a holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DepartmentStoreEmoji {
    public static final EmojiHolder2 departmentStore;

    static {
        long version = EmojiVersion.of(0, 6);
        List aliases = CollectionUtilsKt.listOf("department-store");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\udfec", "department store", version, aliases, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        departmentStore = holder;
    }
}
