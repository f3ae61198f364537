/*
 * Creates once, at class initialization, a shared holder whose emoji data is the black cat emoji
 * with version 13.0, one alias and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class EmojiHolder5 {


    public static final EmojiHolder2 blackCatEmoji;

    static {
        EmojiData emojiData = new EmojiData("\ud83d\udc08\u200d\u2b1b", "black cat", EmojiVersion.of(13, 0), CollectionsKt.listOf("black-cat"), EmptyList.INSTANCE, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        blackCatEmoji = holder;
    }


}
