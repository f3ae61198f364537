/*
 * Builds one emoji record when the class loads and exposes it through a holder's emoji field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MusicalNotesEmoji {
    public static final EmojiHolder2 MUSICAL_NOTES;

    static {
        long version = EmojiVersion.pack(0, 6);
        List list = CollectionUtilsKt.listOf("musical-notes");
        EmptyList emptyList = EmptyList.INSTANCE;
        // The record has a single alias and an empty second list, and it is put into a new holder
        // by assigning the holder's field.
        EmojiData data = new EmojiData("\ud83c\udfb6", "musical notes", version, list, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        MUSICAL_NOTES = holder;
    }
}
