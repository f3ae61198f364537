/*
 * Builds one shared EmojiHolder2 for the keycap 2 emoji at class load, with three keywords, an
 * empty list, both float fields at zero and a version from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class KeycapTwoEmoji {
    public static final EmojiHolder2 keycapTwo;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"keycap-2", "two", "keycap-two"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("2️⃣", "keycap: 2", version, keywords, emptyList, 0f, 0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        keycapTwo = holder;
    }
}
