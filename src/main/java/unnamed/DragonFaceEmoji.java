/*
 * When the class loads, builds one EmojiHolder2 for the dragon face emoji. It wraps an EmojiData
 * holding the character, the name, EmojiVersion.of(0, 6), one alias and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DragonFaceEmoji
{
    public static final EmojiHolder2 DRAGON_FACE;

    static {
        long version = EmojiVersion.of(0, 6);
        List list = CollectionUtilsKt.listOf("dragon-face");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDC32", "dragon face", version, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        DRAGON_FACE = holder;
    }
}
