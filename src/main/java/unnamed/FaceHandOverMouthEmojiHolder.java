/*
 * Creates one shared holder for the face-with-hand-over-mouth emoji when the class loads. It
 * stores the symbol, the name, the version, three aliases and an empty variant list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class FaceHandOverMouthEmojiHolder {

    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData("🤭", "face with hand over mouth", EmojiVersion.of(5, 0), CollectionsKt.listOf(new String[]{"face-with-hand-over-mouth", "smiling-eyes-with-hand-over-mouth", "chuckling"}), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
