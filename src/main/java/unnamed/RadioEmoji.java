/*
 * Builds one emoji entry when the class initializes, with the name and only keyword "radio", a
 * version packed from 0 and 6, an empty second list and two floats, and stores it in radio through
 * an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RadioEmoji {
    public static final EmojiHolder2 radio;

    static {
        // Create the emoji object
        long version = EmojiVersion.pack(0, 6);
        EmojiData data = new EmojiData(
                "\uD83D\uDCFB", // Emoji character
                "radio", // Name
                version,
                CollectionUtilsKt.listOf("radio"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );

        // Create the holder
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        radio = holder;
    }
}
