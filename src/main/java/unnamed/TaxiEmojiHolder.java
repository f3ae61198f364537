/*
 * Creates one holder for the taxi emoji when the class loads. The holder has the emoji's
 * character, display name, a version packed from 0 and 6, one keyword, an empty list and two 1.0
 * factors.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TaxiEmojiHolder
{
    public static final EmojiHolder2 taxiEmoji;
    
    static {
        final EmojiData data = new EmojiData("\ud83d\ude95", "taxi", EmojiVersion.pack(0, 6), CollectionUtilsKt.listOf("taxi"), EmptyList.INSTANCE, 1.0f, 1.0f);
        final EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        taxiEmoji = holder;
    }
}
