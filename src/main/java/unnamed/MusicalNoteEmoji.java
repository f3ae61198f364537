/*
 * Holds one static EmojiHolder2 for the musical note emoji, built once at class initialisation
 * with EmojiVersion.of(0, 6) and one alias.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class MusicalNoteEmoji {

    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData(
                "\uD83C\uDFB5",
                "musical note",
                EmojiVersion.of(0, 6),
                CollectionsKt.listOf("musical-note"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
