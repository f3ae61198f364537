/*
 * Builds one shared emoji entry labelled "post office". It has a version packed from (1, 0), the
 * single shortcode "post-office", an empty second list, and the float values 1.0 and 0.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PostOfficeHolder {
    public static final EmojiHolder2 POST_OFFICE;

    static {
        long packed = EmojiVersion.pack(1, 0);
        List list = CollectionsKt.listOf("post-office");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\uD83C\uDFE4", "post office", packed, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emojiData;
        POST_OFFICE = itemWrapper;
    }
}
