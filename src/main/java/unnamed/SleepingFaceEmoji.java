/*
 * Builds the sleeping face emoji record once at class load and exposes it through a static holder.
 */
package unnamed;

import java.util.List;

public abstract class SleepingFaceEmoji {

    public static final EmojiHolder2 sleepingFace;

    static {
        long j = EmojiVersion.create(1, 0);
        List list = CollectionUtilsKt.listOfArray(new String[]{"sleeping-face", "sleep"});
        List emoticons = CollectionUtilsKt.listOf("Z_Z");
        EmojiData data = new EmojiData("\ud83d\ude34", "sleeping face", j, list, emoticons, 1.0f, 1.0f);
        // The holder receives its emoji before it is stored in the static field.
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        sleepingFace = holder;
    }
}
