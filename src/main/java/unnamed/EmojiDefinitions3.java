/*
 * Builds a single emoji entry when the class loads and stores it in one holder. The entry has its
 * character, its name, version 3.0, two aliases and a list with one extra text string.
 */
package unnamed;

import java.util.List;

public abstract class EmojiDefinitions3 {

    public static final EmojiHolder2 emojiDefinitions;

    static {
        long a = EmojiVersion.of(3, 0);
        List alias = CollectionUtilsKt.listOfArray(new String[]{
                "rolling-on-the-floor-laughing",
                "rofl"
        });
        List skin = CollectionUtilsKt.listOf("*>w<*");
        EmojiData emoji = new EmojiData("🤣", "rolling on the floor laughing", a, alias, skin, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        emojiDefinitions = holder;

    }
}
