/*
 * Builds one shared emoji entry in a static initializer: the face-with-monocle character with its
 * name, the value of EmojiVersion.of(5, 0), two keywords, one emoticon and two 1.0 values, wrapped
 * in an EmojiHolder2.
 */
package unnamed;

import java.util.List;

public abstract class MonocleEmoji {
    public static final EmojiHolder2 MONOCLE;

    static {
        long encodedValue = EmojiVersion.of(5, 0);
        List keywords = CollectionUtilsKt.listOfArray(new String[]{"face-with-monocle", "monocle"});
        List emoticons = CollectionUtilsKt.listOf("o~O");
        EmojiData data = new EmojiData("🧐", "face with monocle",
                encodedValue,
                keywords,
                emoticons,
                1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        MONOCLE = holder;
    }
}
