/*
 * Creates one holder for the shaking-face emoji when the class loads. The holder has the emoji's
 * character, display name, a version packed from 15 and 0, one keyword, an empty list and two 1.0
 * factors.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ShakingFaceEmojiHolder
{
    public static final EmojiHolder2 shakingFaceEmoji;
    
    static {
        final EmojiData data = new EmojiData("\ud83e\udee8", "shaking face", EmojiVersion.pack(15, 0), CollectionUtilsKt.listOf("shaking-face"), EmptyList.INSTANCE, 1.0f, 1.0f);
        final EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        shakingFaceEmoji = holder;
    }
}
