/*
 * At class load, builds one EmojiHolder2 for the emoji named shorts and publishes it as
 * shortsCategory. Its version is packed from 12 and 0, its only keyword is shorts, and its second
 * list is empty.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ShortsCategories {

    public static final EmojiHolder2 shortsCategory;


    static {
        long emojiVersion = EmojiVersion.pack(12, 0);
        List shortsKeyword = CollectionUtilsKt.listOf("shorts");
        EmojiData shortsCategoryData =
                new EmojiData("\uD83E\uDE73", "shorts", emojiVersion, shortsKeyword, EmptyList.INSTANCE, 1.0F, 0.0F);
        EmojiHolder2 shortsCategoryHolder = new EmojiHolder2();
        shortsCategoryHolder.emoji = shortsCategoryData;
        shortsCategory = shortsCategoryHolder;
    }

}
