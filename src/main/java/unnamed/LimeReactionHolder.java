/*
 * Builds one shared emoji entry when the class loads. It is named "lime", uses ["lime"] as its
 * only keyword with an empty second list, has a version encoded from 15 and 1, and takes the
 * floats 1.0 and 0.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class LimeReactionHolder {
    public static final EmojiHolder2 LIME;

    static {
        EmojiData emoji = new EmojiData("\ud83c\udf4b\u200d\ud83d\udfe9",
                "lime",
                EmojiVersion.encode(15, 1),
                CollectionsKt.listOf("lime"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        LIME = holder;
    }
}
