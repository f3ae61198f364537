/*
 * Creates one shared holder for the reverse button emoji when the class loads. It stores the
 * symbol, the name, the version, four aliases and an empty variant list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ReverseButtonEmojiHolder {

    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData("◀️", "reverse button", EmojiVersion.of(0, 6), CollectionsKt.listOf(new String[]{"reverse-button", "reverse", "leftwards-triangle", "arrow-backward"}), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
