/*
 * Creates, when the class first loads, the one shared holder for the airplane emoji, filling it
 * with its string, name, a one-alias list, an empty second list and version values 0 and 6.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class AirplaneEmoji {
    public static final EmojiHolder2 airplane;

    static {
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        List listOf = CollectionUtilsKt.listOf("airplane");
        EmptyList emptyList = EmptyList.INSTANCE;
        emojiHolder2.emoji = new EmojiData("\u2708\ufe0f", "airplane", EmojiVersion.create(0, 6), listOf, emptyList, 1.0f, 0.0f);
        airplane = emojiHolder2;
    }

}
