/*
 * At class initialisation, builds one shared EmojiHolder2 for the roller coaster emoji, with its
 * name, a version, one keyword and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RollerCoasterEmojiHolder {
    public static final EmojiHolder2 ROLLER_COASTER_EMOJI;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("roller-coaster");
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83C\uDFA2",
                "roller coaster",
                version,
                keywords,
                empty,
                1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        // The holder is fully filled in before it is published through the static final field.
        ROLLER_COASTER_EMOJI = holder;
    }
}
