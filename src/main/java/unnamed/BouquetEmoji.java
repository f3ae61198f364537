/*
 * Builds one shared emoji entry when the class initializes: its name, a version packed from 0 and
 * 6, two keywords, an empty second list and two float values, wrapped in the EmojiHolder2 kept in
 * bouquet.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BouquetEmoji {
    public static final EmojiHolder2 bouquet;

    static {
        long version = EmojiVersion.pack(0, 6);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"bouquet", "flowers"});
        EmptyList emptyList = EmptyList.INSTANCE;

        EmojiData data = new EmojiData("\uD83D\uDC90", "bouquet", version, keywords, emptyList, 1.0f, 1.0f);

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;

        bouquet = holder;
    }
}
