/*
 * Defines the kissing face with closed eyes emoji as one static holder built at class load; unlike
 * most entries, its second list is not empty and holds ":**".
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class KissingFaceEmojis {
    public static final EmojiHolder2 kissingFace;
    static {
        long emojiVersion = EmojiVersion.pack(0, 6);
        List j = CollectionsKt.listOf(new String[]{"kissing-face-with-closed-eyes", "kissing-closed-eyes"});
        List i = CollectionsKt.listOf(":**");
        EmojiData emoji = new EmojiData("\ud83d\ude1a", "kissing face with closed eyes", emojiVersion, j, i, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        kissingFace = holder;
    }
}
